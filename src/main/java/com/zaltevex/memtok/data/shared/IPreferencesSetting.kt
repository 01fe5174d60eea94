/*
 * Contract for storing and reading the app's chosen language code.
 */
package com.zaltevex.memtok.data.shared

interface IPreferencesSetting {
    fun saveToLanguage(lang: String)
    val currentLanguage: String
}
