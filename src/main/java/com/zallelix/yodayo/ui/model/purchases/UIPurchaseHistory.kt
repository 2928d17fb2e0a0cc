package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.payments.model.YoPaymentCredit
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

/**
 * One row of the credits history: what kind of credits, how many and when.
 */
class UIPurchaseHistory(val raw: YoPaymentCredit) {
    val title = ObservableField(raw.credit_type ?: "")
    val credits = ObservableField((raw.credits ?: 0).let { if (it < 0) "$it" else "+$it" })
    val date = ObservableField(raw.created_at?.parseDateTo_MMMdd_yyyy() ?: "")
}
