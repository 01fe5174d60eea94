/*
 * Callback that LanguageAdapter calls with the clicked view, English title and position.
 */
package com.zaltevex.memtok.ui.language

interface AdapterLanguageOnClick {
    fun onClick(item: Any, title: String, position: Int)
}
