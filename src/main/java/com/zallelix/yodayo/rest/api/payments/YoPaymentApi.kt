/*
 * Declares the Retrofit endpoints for payment credits: paged history, claim status and claiming.
 * Each returns a Deferred Response that the caller must await.
 */
package com.zallelix.yodayo.rest.api.payments

import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.payments.model.YoClaimRequest
import com.zallelix.yodayo.rest.api.payments.model.YoClaimResponse
import com.zallelix.yodayo.rest.api.payments.model.YoPaymentHistoryResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface YoPaymentApi {
    /**
     * Both paging parameters default to null, and Retrofit leaves null query parameters out, so
     * the server's own paging applies.
     */
    @GET("v1/payment_credits")
    fun getPaymentsHistory(
        @Query(value = "offset") offset: Int? = null,
        @Query(value = "limit") limit: Int? = null
    ): Deferred<Response<YoPaymentHistoryResponse>>
    /**
     * Reads the same path that claimCredits posts to; both default to the daily_free credit type.
     */
    @GET("v1/payment_credits/claims")
    fun getClaimInfo(
        @Query(value = "credit_type") creditType:String = "daily_free"
    ): Deferred<Response<YoCreditsClaimInfo>>

    @POST("v1/payment_credits/claims")
    fun claimCredits(@Body body: YoClaimRequest = YoClaimRequest(credit_type = "daily_free")): Deferred<Response<YoClaimResponse>>

}
