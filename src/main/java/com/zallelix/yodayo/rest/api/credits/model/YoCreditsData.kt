/*
 * Holds credit balances, with free and paid credits apart, a nested breakdown of the free ones,
 * and unlimited-use flags.
 */
package com.zallelix.yodayo.rest.api.credits.model

data class YoCreditsData(
	val remaining_credits: Int?,
	val free_credits: Int?,
	val free_credit_breakdown: YoFreeCreditBreakdown?,
	val paid_credits: Int?,
	val has_unlimited_chatting: Boolean?,
	val has_unlimited_image_gen: Boolean?
)
