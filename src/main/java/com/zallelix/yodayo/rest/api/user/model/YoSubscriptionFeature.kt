package com.zallelix.yodayo.rest.api.user.model

/**
 * One line of a plan's feature list, and whether the plan includes it.
 */
data class YoSubscriptionFeature(
    val text: String?,
    val is_included: Boolean?
)
