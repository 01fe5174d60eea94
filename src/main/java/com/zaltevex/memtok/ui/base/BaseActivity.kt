/*
 * Base activity that applies the saved language before the activity uses its context:
 * attachBaseContext reads the stored code and hands the locale-updated context from ContextUtils
 * to the superclass.
 */
package com.zaltevex.memtok.ui.base

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaltevex.memtok.data.shared.IPreferencesSetting
import com.zaltevex.memtok.data.shared.PreferencesSetting
import com.zaltevex.memtok.utils.ContextUtils

open class BaseActivity : AppCompatActivity() {
    lateinit var preferencesSetting: IPreferencesSetting
    var TAG: String? = "BaseActivity"

    /**
     * Runs before onCreate, so preferencesSetting is already set when subclasses reach onCreate.
     */
    override fun attachBaseContext(newBase: Context) {
        preferencesSetting = PreferencesSetting(newBase)
        val language = preferencesSetting.currentLanguage
        Log.i(TAG, "Language: $language")
        super.attachBaseContext(ContextUtils.updateLocale(newBase, language))
    }

}
