/*
 * Implements IPreferencesSetting over a private SharedPreferences file opened once at
 * construction; its name equals PreferencesRating's, so both share one file under separate keys.
 */
package com.zaltevex.memtok.data.shared

import android.content.Context
import android.content.SharedPreferences

class PreferencesSetting(context: Context) : IPreferencesSetting {
    companion object{
        val STORAGE_NAME = "StorageName"
        val KEY_NAME_LANGUAGE = "name_language"
    }

    var sharedPref: SharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    override fun saveToLanguage(lang: String){
        with (sharedPref.edit()) {
            putString(KEY_NAME_LANGUAGE, lang)
            apply()
        }
    }

    /**
     * Reads "en" until a language has been saved.
     */
    override val currentLanguage: String
        get() = sharedPref.getString(KEY_NAME_LANGUAGE, "en")!!
}
