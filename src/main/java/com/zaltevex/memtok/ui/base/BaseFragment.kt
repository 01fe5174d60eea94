/*
 * Injects a fragment from the App's component in onAttach, before any view model is requested, and
 * hands the injected factory to ViewModelProvider as the default. Only the three fragment types
 * matched in onAttach get a factory; any other subclass leaves the lateinit field unset.
 */
package com.zaltevex.memtok.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaltevex.memtok.download.App
import com.zaltevex.memtok.ui.language.LanguageFragment
import com.zaltevex.memtok.ui.memdetail.MemDetailFragment
import com.zaltevex.memtok.ui.mems.MemsFragment

/** The fragments' base: the component injects it on attach; its view models come from there. */
open class BaseFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as App).component
        when (this) {
            is LanguageFragment -> component.injectLanguageFragment(this)
            is MemsFragment -> component.injectMemsFragment(this)
            is MemDetailFragment -> component.injectMemDetailFragment(this)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelFactory
}
