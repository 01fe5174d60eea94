/*
 * Wraps the meme list call in a Resource, turning non-2xx replies, empty bodies and thrown
 * exceptions into error messages; file downloads pass through unwrapped.
 */
package com.zaltevex.memtok.data.remote

import com.zaltevex.memtok.data.entities.Mem
import com.zaltevex.memtok.utils.Resource

class MemRemoteDataSource(private val memService: MemService) {

    suspend fun getMems(language: String): Resource<List<Mem>> = try {
        val response = memService.getMems(language)
        val body = response.body()
        if (response.isSuccessful && body != null) Resource.success(body)
        else Resource.error("${response.code()} ${response.message()}")
    } catch (e: Exception) {
        Resource.error(e.message ?: e.toString())
    }

    suspend fun downloadFile(url: String) = memService.downloadFile(url)
}
