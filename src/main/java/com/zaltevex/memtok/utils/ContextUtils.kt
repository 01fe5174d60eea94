/*
 * Builds a context for a language code. It also sets the JVM's default locale, then copies the
 * current configuration with that locale, leaving the given context unchanged.
 */
package com.zaltevex.memtok.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object ContextUtils {
    /** Returns a context whose resources use the given language. */
    fun updateLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
