/*
 * Retrofit endpoints for payment credits, each returning a Deferred Response that callers await
 * inside a coroutine.
 */
package com.zallelix.yodayo.rest.api.credits

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface YoCreditsApi {

    @GET("v1/payment_credits/remaining")
    fun getRemainingCredits(): Deferred<Response<YoCreditsData>>

    @GET("v1/payment_credits/claims")
    fun getDailyClaimInfo(@Query("credit_type") creditType: String = "daily_free"): Deferred<Response<YoCreditsClaimInfo>>
}
