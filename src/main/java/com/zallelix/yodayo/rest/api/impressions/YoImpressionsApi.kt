/*
 * Declares one Retrofit call that posts an impressions request; callers await the Deferred.
 */
package com.zallelix.yodayo.rest.api.impressions

import com.zallelix.yodayo.rest.api.impressions.model.YoImpressionsRequest
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface YoImpressionsApi {

    /**
     * The body is Unit, so only success or failure matters.
     */
    @POST("v1/impressions")
    fun registerImpressions(@Body body: YoImpressionsRequest): Deferred<Response<Unit>>
}
