/*
 * Stores one integer rating in the private SharedPreferences file named by STORAGE_NAME, opening
 * that file again from the supplied Context on each call.
 */
package com.zaltevex.memtok.data.shared

import android.content.Context

class PreferencesRating {
    companion object{
        val STORAGE_NAME = "StorageName"
        val KEY_NAME = "emotion_rating"
    }

    fun saveToPref(context: Context, value: Int){
        val sharedPref = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        with (sharedPref.edit()) {
            putInt(KEY_NAME, value)
            apply()
        }
    }

    fun getCurrentValue(context: Context): Int{
        val sharedPref = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
        // Returns 0 when no rating has been saved yet.
        return sharedPref.getInt(KEY_NAME, 0)
    }
}
