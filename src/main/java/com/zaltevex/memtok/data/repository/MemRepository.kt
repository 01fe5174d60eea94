/*
 * Joins the network source, the Room table and the saved language. getMems runs on the IO
 * dispatcher. It reports loading, then mirrors the Room table, then refreshes the table from the
 * API, so Room's own query pushes the new rows. downloadFile returns a cold flow on the IO
 * dispatcher; it copies the body to disk in 8192-byte chunks and emits progress, then success or
 * an error.
 */
package com.zaltevex.memtok.data.repository

import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.zaltevex.memtok.data.local.MemDao
import com.zaltevex.memtok.data.remote.MemRemoteDataSource
import com.zaltevex.memtok.data.shared.IPreferencesSetting
import com.zaltevex.memtok.download.DownloadResult
import com.zaltevex.memtok.utils.Resource
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MemRepository(
    private val remoteDataSource: MemRemoteDataSource,
    private val localDataSource: MemDao,
    private val preferencesSetting: IPreferencesSetting
) {

    /**
     * The memes cached in Room, refreshed from the API in the saved language; a failed call is
     * reported as an error, and the cached rows stay.
     */
    fun getMems() = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        val cached = localDataSource.getAllMems().map { Resource.success(it) }
        // Attaching the table before the call lets cached rows show while the request runs; a
        // successful insert then reaches observers through this same source.
        emitSource(cached)
        val response = remoteDataSource.getMems(preferencesSetting.currentLanguage)
        if (response.status == Resource.Status.SUCCESS) {
            localDataSource.insertAll(response.data!!)
        } else {
            // emit removes a source added by emitSource, so the table is attached again after the
            // error to keep its rows on screen.
            emit(Resource.error(response.message!!))
            emitSource(cached)
        }
    }

    suspend fun clearMems() = localDataSource.deleteAll()

    /**
     * Streams the file at url into file, reporting the percentage as bytes arrive; a failed
     * transfer leaves no file.
     */
    fun downloadFile(url: String, file: File) = flow {
        try {
            val response = remoteDataSource.downloadFile(url)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                emit(DownloadResult.Error("${response.code()} ${response.message()}"))
                return@flow
            }
            val total = body.contentLength()
            var done = 0L
            var percent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read >= 0) {
                        output.write(buffer, 0, read)
                        done += read
                        // total is -1 when the length is unknown, so no percentage is emitted
                        // then. With total 100000, a first full read of 8192 bytes gives 819200 /
                        // 100000 = 8. A value is emitted only when the whole percentage changes.
                        if (total > 0 && (done * 100 / total).toInt() != percent) {
                            percent = (done * 100 / total).toInt()
                            emit(DownloadResult.Progress(percent))
                        }
                        read = input.read(buffer)
                    }
                }
            }
            // Unknown lengths never emitted a percentage, so this makes the last progress 100.
            if (percent != 100) emit(DownloadResult.Progress(100))
            emit(DownloadResult.Success)
        } catch (e: Exception) {
            file.delete()
            emit(DownloadResult.Error(e.message ?: e.toString(), e))
        }
    }.flowOn(Dispatchers.IO)
}
