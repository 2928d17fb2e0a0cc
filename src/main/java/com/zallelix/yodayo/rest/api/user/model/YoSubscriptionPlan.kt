/*
 * Holds one subscription plan as received. Every field is nullable, and price is an integer that
 * formattedPrice divides by 100.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoSubscriptionPlan(
    val display_name: String?,
    val name: String?,
    val features: ArrayList<YoSubscriptionFeature>?,
    val recommended: Boolean?,
    val price: Int?,
    val price_original: Int?,
    val photo: YoPhoto?,
    val badge_photo: YoPhoto?,
    val frequency: String?,
)
