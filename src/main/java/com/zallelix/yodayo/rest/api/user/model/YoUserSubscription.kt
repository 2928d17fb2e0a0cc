package com.zallelix.yodayo.rest.api.user.model

/**
 * A subscription of the user: the current plan, a scheduled switch to another plan, the end of the
 * paid period and where it was bought (platform, e.g. "android" for Google Play).
 */
data class YoUserSubscription(
    val subscription_plan: YoSubscriptionPlan?,
    val next_plan: YoSubscriptionPlan?,
    val period_end: String?,
    val is_cancel_scheduled: Boolean?,
    val active: Boolean?,
    val platform: String?
)
