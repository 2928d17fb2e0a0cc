/*
 * Splits free credits by source (new user, daily and promo), and any share may be null.
 */
package com.zallelix.yodayo.rest.api.credits.model

data class YoFreeCreditBreakdown(
	val new_user_credits: Int?,
	val daily_free_credits: Int?,
	val promo_credits: Int?
)
