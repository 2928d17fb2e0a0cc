/*
 * Forwards a password reset request to the auth repository on the IO dispatcher, so the calling
 * coroutine's thread is not blocked, and returns the wrapped result as is.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetPasswordUseCase(
    val repository: AuthRepository
) {
    suspend fun reset(request: ResetPasswordRequest): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            repository.resetPassword(request)
        }
}
