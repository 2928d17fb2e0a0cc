/*
 * Sends email verification and code resend requests to the auth repository on the IO dispatcher,
 * returning the repository's wrapped result unchanged.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerificationUseCase(
    val repository: AuthRepository
) {
    suspend fun verify(request: EmailVerificationRequest): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            repository.verifyEmail(request)
        }

    /**
     * No state is kept between this and verify, so the two calls may be made in any order.
     */
    suspend fun resendCode(request: ConfirmationCodeRequest): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            repository.requestEmailVerification(request)
        }
}
