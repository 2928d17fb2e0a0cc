package com.zallelix.yodayo.rest.api.auth.model

/**
 * The session to end.
 */
data class YoLogout(
    val refresh_token: String?
)
