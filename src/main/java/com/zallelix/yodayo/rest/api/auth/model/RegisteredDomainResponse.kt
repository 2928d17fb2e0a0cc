package com.zallelix.yodayo.rest.api.auth.model

/**
 * The e-mail domains accepted for sign-up; null or empty means any domain.
 */
data class RegisteredDomainResponse(
    val email_domains: List<String>?
)
