package com.zallelix.yodayo.rest.api.payments.model

/**
 * A missing payment_credits field in the JSON leaves this null.
 */
data class YoPaymentHistoryResponse(
    val payment_credits: ArrayList<YoPaymentCredit>?
)
