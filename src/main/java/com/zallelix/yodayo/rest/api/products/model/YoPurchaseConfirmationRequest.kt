package com.zallelix.yodayo.rest.api.products.model

/**
 * A Google Play purchase for the server to verify and credit.
 */
data class YoPurchaseConfirmationRequest(
    val product_id: String,
    val purchase_token: String
)
