package com.zallelix.yodayo.rest.api.payments.model

/**
 * One entry of the credit history: how many credits, of which kind, and when.
 */
data class YoPaymentCredit(
    val uuid: String?,
    val credits: Int?,
    val credit_type: String?,
    val created_at: String?
)
