/*
 * Response model carrying a single nullable credits count.
 */
package com.zallelix.yodayo.rest.api.payments.model

data class YoClaimResponse(
	val credits: Int?
)
