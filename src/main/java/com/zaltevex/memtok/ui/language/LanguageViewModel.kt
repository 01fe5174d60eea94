/*
 * Clears every stored meme through MemRepository on an IO-dispatched coroutine in viewModelScope;
 * LanguageFragment calls this when a language is chosen.
 */
package com.zaltevex.memtok.ui.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaltevex.memtok.data.repository.MemRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageViewModel  @Inject constructor(
    private val repository: MemRepository
) : ViewModel() {

    fun deleteAllMemes() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearMems()
        }
    }
}
