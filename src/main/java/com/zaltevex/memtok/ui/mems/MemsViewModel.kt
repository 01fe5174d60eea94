/*
 * Exposes the repository's Mem list, wrapped in Resource, as LiveData obtained once when the view
 * model is built.
 */
package com.zaltevex.memtok.ui.mems

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zaltevex.memtok.data.entities.Mem
import com.zaltevex.memtok.data.repository.MemRepository
import com.zaltevex.memtok.utils.Resource
import javax.inject.Inject

class MemsViewModel @Inject constructor(repository: MemRepository) : ViewModel() {

    val mems: LiveData<Resource<List<Mem>>> = repository.getMems()
}
