/*
 * Exposes the repository's download flow as LiveData. The flow starts when the LiveData gets an
 * active observer and is cancelled if it stays without one past the default timeout.
 */
package com.zaltevex.memtok.ui.memdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zaltevex.memtok.data.repository.MemRepository
import com.zaltevex.memtok.download.DownloadResult
import java.io.File
import javax.inject.Inject

class MemDetailViewModel @Inject constructor(private val repository: MemRepository) : ViewModel() {

    fun download(url: String, file: File): LiveData<DownloadResult> =
        repository.downloadFile(url, file).asLiveData()
}
