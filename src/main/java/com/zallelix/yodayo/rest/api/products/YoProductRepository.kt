/*
 * Fetches Google Play products and subscription plans and confirms purchases. Each call runs on
 * the injected dispatcher through BaseRepository.apiCall, and the resulting ResultWrapper is
 * mapped into a UIResultWrapper for the UI layer. Errors pass through unchanged. The dispatcher
 * defaults to IO and the API to the shared ApiFactory instance, and both can be replaced through
 * the constructor.
 */
package com.zallelix.yodayo.rest.api.products

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProductsResponse
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.products.model.YoSubscriptionPlansResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoProductRepository(
    val api: YoProductApi = ApiFactory.productApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun getGooglePlayProducts(): UIResultWrapper<YoGooglePlayProductsResponse> = BaseRepository.apiCall(dispatcher) { api.getGooglePlayProducts().await() }.run {
        // A Success with a null body is turned into an Error built by getBaseError, so callers
        // never receive a Success holding null; getSubscription applies the same rule.
        when (this) {
            is ResultWrapper.Success -> value?.let { UIResultWrapper.Success(it) } ?: UIResultWrapper.Error(this.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(this.error)
        }
    }

    suspend fun getSubscription(): UIResultWrapper<YoSubscriptionPlansResponse> = BaseRepository.apiCall(dispatcher) { api.getSubscriptionPlans().await() }.run {
        when (this) {
            is ResultWrapper.Success -> value?.let { UIResultWrapper.Success(it) } ?: UIResultWrapper.Error(this.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(this.error)
        }
    }

    suspend fun confirmPurchase(purchaseConfirmationRequest: YoPurchaseConfirmationRequest): UIResultWrapper<Boolean> = BaseRepository.apiCall(dispatcher) { api.confirmPurchase(purchaseConfirmationRequest).await() }.run {
        when (this) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(this.error)
        }
    }
}
