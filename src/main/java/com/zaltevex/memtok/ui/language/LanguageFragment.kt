/*
 * Shows a fixed two-item language list in a RecyclerView and reacts to taps on it. LanguageAdapter
 * calls back into onClick with the tapped title, which is mapped to a language code. setLocale
 * stores that code through PreferencesSetting, asks LanguageViewModel to clear stored memes, then
 * starts MainActivity and finishes the current activity. preferencesSetting is assigned in
 * onViewCreated, so it must be set before any tap reaches setLocale.
 */
package com.zaltevex.memtok.ui.language

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevex.memtok.MainActivity
import com.zaltevex.memtok.data.shared.PreferencesSetting
import com.zaltevex.memtok.databinding.FragmentLanguageBinding
import com.zaltevex.memtok.ui.base.BaseFragment
import com.zaltevex.memtok.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageFragment : BaseFragment() , AdapterLanguageOnClick {
    private var binding: FragmentLanguageBinding by autoCleared()
    /**
     * Assigned in onViewCreated rather than at construction because it needs requireContext();
     * setLocale reads it.
     */
    private lateinit var preferencesSetting: PreferencesSetting
    private val languageViewModel by viewModels<LanguageViewModel>()

    companion object {
        private val TAG = LanguageFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //подготовка
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onShowListLanguage()
        preferencesSetting = PreferencesSetting(requireContext())

    }

    private fun onShowListLanguage() {
        // The English names here must match the strings onClick compares, or tapping that row
        // changes nothing.
        val languages = listOf(
            LanguageEntity(0, "English", "English", false),
            LanguageEntity(0, "Russian", "Русский", false)
        )
        showData(languages)
        super.onStart()
    }

    private fun showData(language: List<LanguageEntity>) {
        binding.recyclerLanguage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = LanguageAdapter(language, this@LanguageFragment)
        }
    }

    /**
     * Only "English" ("en") and "Russian" ("ru") are handled; any other title falls through both
     * checks silently, and item and position are ignored.
     */
    override fun onClick(item: Any, title: String, position: Int) {
        if (title == "English") {
            Log.i(TAG, "Language: $title")
            setLocale("en")
        }
        if (title == "Russian") {
            Log.i(TAG, "Language: $title")
            setLocale("ru")
        }
    }

    // Saves the chosen language, clears stored memes and restarts MainActivity
    private fun setLocale(lang: String) {
        // The code is saved before MainActivity is started and this activity finished.
        preferencesSetting.saveToLanguage(lang)
        deleteAllMemes()
        startActivity(Intent(context, MainActivity::class.java))
        requireActivity().finish()
    }



    private fun deleteAllMemes() {
        languageViewModel.deleteAllMemes()
    }

}
