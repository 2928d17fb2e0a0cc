/*
 * E-mail and password of a new account, sent under the caller-chosen user UUID.
 */
package com.zallelix.yodayo.rest.api.auth.model

data class SignUpViaEmailRequest(
    val email: String?,
    val password: String?
)
