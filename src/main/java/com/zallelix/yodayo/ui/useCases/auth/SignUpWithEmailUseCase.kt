/*
 * Registers a user by email after checking the address's domain against the server's list. signUp
 * calls isEmailSupported, which fetches that list from the repository. An unlisted domain returns
 * an email_not_supported error before any registration call.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignUpWithEmailUseCase(
        val userRepository: AuthRepository,
) {
    suspend fun signUp(data: SignUpViaEmailRequest): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            // Holds the whole address, and the domain is split out later in isEmailSupported.
            val emailDomain = data.email

            if (!isEmailSupported(emailDomain)) {
                return@withContext UIResultWrapper.Error(
                    UIError(R.string.email_not_supported, null)
                )
            }

            // Each call creates a fresh random key, so a retry never reuses one.
            val initKey = UUID.randomUUID().toString()
            userRepository.registerByEmail(initKey, data)
        }

    // An email counts as supported unless the server returns a non-empty domain list that lacks its domain.
    private suspend fun isEmailSupported(toMatch: String?): Boolean {
        if (toMatch.isNullOrEmpty())
            return true

        return when (val domains = userRepository.getSupportedEmailsDomain()) {
            is UIResultWrapper.Success -> {
                val emailDomain = toMatch.split("@").getOrElse(1) { "" }
                val domainsList = domains.value?.email_domains

                if (domainsList.isNullOrEmpty())
                    return true

                domainsList.contains(emailDomain)
            }

            else -> true
        }
    }
}
