package com.zallelix.yodayo.rest.api.auth.model

/**
 * The session of a signed-in user, kept by SharedPreferencesManager.saveAuthData.
 */
data class SignInResponse(
    val refresh_token: String?,
    val user_uuid: String?
)
