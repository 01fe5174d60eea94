/*
 * Retrofit interface for the meme API: GET mems with a lang query returns the list, and
 * downloadFile fetches any absolute URL with a streamed, unbuffered body.
 */
package com.zaltevex.memtok.data.remote

import com.zaltevex.memtok.data.entities.Mem
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MemService {
    @GET("mems")
    suspend fun getMems(@Query("lang") language: String): Response<List<Mem>>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>
}
