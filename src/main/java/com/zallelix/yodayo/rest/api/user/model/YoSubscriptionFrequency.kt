/*
 * Lists the billing periods that formattedFrequency can map a plan's frequency string onto.
 */
package com.zallelix.yodayo.rest.api.user.model

enum class YoSubscriptionFrequency {
    year,
    month
}
