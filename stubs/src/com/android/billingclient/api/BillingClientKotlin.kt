// Stand-in for billing-ktx, the coroutine forms of Google Play Billing's calls in com.android.billingclient.api
// (see BillingClient.java): the stand-in store answers them at once.
package com.android.billingclient.api

class ProductDetailsResult(val productDetailsList: List<ProductDetails>?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(productDetails(params))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    acknowledge(params)
    return BillingResult()
}
