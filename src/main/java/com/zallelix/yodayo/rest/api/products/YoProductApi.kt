package com.zallelix.yodayo.rest.api.products

import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProductsResponse
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.products.model.YoSubscriptionPlansResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * What the store sells: the credit packs and subscription plans offered on Google Play, and the
 * confirmation of a purchase.
 */
interface YoProductApi {
    @GET("v1/google_play/products")
    fun getGooglePlayProducts(): Deferred<Response<YoGooglePlayProductsResponse>>

    @GET("v1/subscription_plans")
    fun getSubscriptionPlans(): Deferred<Response<YoSubscriptionPlansResponse>>

    @POST("v1/google_play/purchases")
    fun confirmPurchase(@Body body: YoPurchaseConfirmationRequest): Deferred<Response<Unit>>
}
