package com.zallelix.yodayo.rest.api.auth.model

/**
 * The Google ID token the sign-in screen received.
 */
data class SignInWithGoogleRequest(
    val id_token: String?
)
