/*
 * Sealed outcome of a download: finished, failed with a message and optional exception, or a
 * progress value.
 */
package com.zaltevex.memtok.download

sealed class DownloadResult {
    object Success : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
}
