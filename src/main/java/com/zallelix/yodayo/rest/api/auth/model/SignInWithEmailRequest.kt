/*
 * E-mail and password sent as the body of an e-mail sign-in.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignInWithEmailRequest(
    val email: String?,
    val password: String?
)
