/*
 * Body of a password change: the old password and the new one.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoChangePasswordRequest(
    val old_password: String,
    val new_password: String
)
