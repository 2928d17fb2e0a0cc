package com.zallelix.yodayo.rest.api.payments.model

/**
 * Which kind of free credits to claim, e.g. "daily_free".
 */
data class YoClaimRequest(
    val credit_type: String
)
