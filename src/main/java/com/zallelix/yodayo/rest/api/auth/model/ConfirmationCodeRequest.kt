package com.zallelix.yodayo.rest.api.auth.model

/**
 * Asks the server to send a confirmation code to this address.
 */
data class ConfirmationCodeRequest(
    val email: String?
)
