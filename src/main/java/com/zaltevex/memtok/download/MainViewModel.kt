/*
 * Exposes a download-running flag as read-only LiveData; only setDownloading changes it.
 */
package com.zaltevex.memtok.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    private val _downloading = MutableLiveData<Boolean>()
    val downloading: LiveData<Boolean> = _downloading

    /**
     * Assigns through value, so calls must come from the main thread.
     */
    fun setDownloading(downloading: Boolean) {
        _downloading.value = downloading
    }
}
