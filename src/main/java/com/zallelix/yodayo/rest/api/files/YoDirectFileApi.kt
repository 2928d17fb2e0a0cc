package com.zallelix.yodayo.rest.api.files

import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Uploads straight to a signed URL, which replaces the base URL.
 */
interface YoDirectFileApi {

    /**
     * range is the allowed content length as "min,max", which the signed URL requires.
     */
    @PUT
    fun uploadFile(
        @Url url: String,
        @Header("x-goog-content-length-range") range: String,
        @Body file: RequestBody
    ): Deferred<Response<Unit>>
}
