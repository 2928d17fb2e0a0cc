/*
 * Signs a user in by email through the auth repository, running the call on the IO dispatcher.
 */
package com.zallelix.yodayo.ui.useCases.auth

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInWithEmailUseCase(
    val repository: AuthRepository
) {
    /**
     * The repository's wrapped sign-in response is passed back unchanged, so the caller handles
     * success and error cases.
     */
    suspend fun signIn(request: SignInWithEmailRequest): UIResultWrapper<SignInResponse> =
        withContext(Dispatchers.IO) {
            repository.signInWithEmail(request)
        }
}
