/*
 * The user's subscriptions; a missing subscriptions field leaves this null.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserSubscriptionResponse(
    val subscriptions: ArrayList<YoUserSubscription>?
)
