package com.zallelix.yodayo.rest.api.products.model

/**
 * A credit pack sold on Google Play: the Play product id, the credits it gives, and the credits it
 * would give with a subscription.
 */
data class YoGooglePlayProduct(
    val product_id: String?,
    val credits: Int?,
    val credits_subscription_max: Int?
)
