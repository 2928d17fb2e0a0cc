/*
 * Derives display values from YoSubscriptionPlan, falling back to defaults when fields are missing
 * or unreadable.
 */
@file:JvmName("YoSubscriptionPlanKt")

package com.zallelix.yodayo.rest.api.user.model

/**
 * A price of 999 gives 9.99f, and a null price gives 0f.
 */
val YoSubscriptionPlan.formattedPrice: Float
    get() = (price ?: 0) / 100f

val YoSubscriptionPlan.formattedFrequency: YoSubscriptionFrequency
    get() =
        try {
            // valueOf matches constant names exactly, so only "year" or "month" parse. Any other
            // string throws, is printed and yields month, the same result a null frequency gives.
            YoSubscriptionFrequency.valueOf(frequency ?: "month")
        } catch (e: Exception) {
            e.printStackTrace()
            YoSubscriptionFrequency.month
        }
