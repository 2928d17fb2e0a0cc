/*
 * Body naming the address whose password reset is requested.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class ResetPasswordRequest(
    val email: String
)
