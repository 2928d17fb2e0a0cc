package com.zallelix.yodayo.rest.api.products.model

import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan

/**
 * A missing subscription_plans field in the JSON leaves this null.
 */
data class YoSubscriptionPlansResponse(
    val subscription_plans: ArrayList<YoSubscriptionPlan>?
)
