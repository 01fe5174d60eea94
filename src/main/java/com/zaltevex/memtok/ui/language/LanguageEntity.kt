/*
 * Plain row of language data, read by LanguageAdapter for its titles.
 */
package com.zaltevex.memtok.ui.language

data class LanguageEntity(
    val language_id: Int,
    val language_eng_title: String,
    val language_title: String,
    val language_check: Boolean
)
