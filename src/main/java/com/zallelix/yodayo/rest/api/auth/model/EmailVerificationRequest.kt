package com.zallelix.yodayo.rest.api.auth.model

/**
 * The code the user received by e-mail, for this address.
 */
data class EmailVerificationRequest(
    val email: String?,
    val code: String
)
