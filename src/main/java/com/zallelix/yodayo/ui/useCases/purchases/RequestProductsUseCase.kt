/*
 * Each method moves one YoProductRepository call onto the IO dispatcher and returns its result as
 * is. There is no mapping and no state kept between calls, so errors reach the caller unchanged.
 */
package com.zallelix.yodayo.ui.useCases.purchases

import com.zallelix.yodayo.rest.api.products.YoProductRepository
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProductsResponse
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.products.model.YoSubscriptionPlansResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The store's one-time products and subscription plans, and the server-side confirmation of a
 * completed purchase.
 */
class RequestProductsUseCase {
    val repository = YoProductRepository()

    suspend fun getProducts(): UIResultWrapper<YoGooglePlayProductsResponse> = withContext(Dispatchers.IO) {
        repository.getGooglePlayProducts()
    }

    suspend fun getSubscriptions(): UIResultWrapper<YoSubscriptionPlansResponse> = withContext(Dispatchers.IO) {
        repository.getSubscription()
    }

    suspend fun confirmPurchase(request: YoPurchaseConfirmationRequest): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            // Awaited on the IO dispatcher like the other two; the caller receives the
            // repository's Boolean or error.
            repository.confirmPurchase(request)
        }
}
