/*
 * Holds the status of the daily credit claim and its timing; every field is nullable, so each may
 * be absent.
 */
package com.zallelix.yodayo.rest.api.credits.model

data class YoCreditsClaimInfo(
	val can_claim: Boolean?,
	val can_claim_at: String?,
	val daily_free_credits: Int?,
	val earned_credits_per_month: Int?,
	val expires_seconds: Int?,
	val last_claimed_at: String?
)
