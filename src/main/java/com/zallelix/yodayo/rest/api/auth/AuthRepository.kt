/*
 * Wraps each call of the auth API in a suspend function that returns a UI-facing result. Every
 * method runs its request through BaseRepository.apiCall on the injected dispatcher, awaits the
 * response inside that block, and then maps the ResultWrapper it gets back into a UIResultWrapper.
 * Errors carry the error value straight through. Success results differ by method: some report
 * only true, the sign-in calls require a body, and the domain lookup passes its body through even
 * when it is null.
 */
package com.zallelix.yodayo.rest.api.auth

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.RegisteredDomainResponse
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.YoLogout
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both dependencies have defaults, so production code can write AuthRepository(), while tests can
 * pass their own api and dispatcher, for example a test dispatcher in place of Dispatchers.IO.
 */
class AuthRepository(
    val api: YoAuthApi = ApiFactory.authApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun registerByEmail(uuid: String, body: SignUpViaEmailRequest): UIResultWrapper<Boolean> {
        // The response body is ignored, so a successful call only reports true.
        val result = BaseRepository.apiCall(dispatcher) { api.registerUserViaEmail(uuid, body).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun signInWithGoogle(request: SignInWithGoogleRequest): UIResultWrapper<SignInResponse> {
        val result = BaseRepository.apiCall(dispatcher) { api.signInWithGoogle(request).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                // A success with a null body is turned into an error built by getBaseError on the
                // result, so callers never receive Success holding null.
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun signInWithEmail(request: SignInWithEmailRequest): UIResultWrapper<SignInResponse> {
        val result = BaseRepository.apiCall(dispatcher) { api.signInWithEmail(request).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                // This follows the same rule as signInWithGoogle: a null body on success becomes
                // an error rather than a success.
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun resetPassword(body: ResetPasswordRequest): UIResultWrapper<Boolean> {
        // The caller learns only whether the reset request succeeded; any response content is
        // dropped.
        val result = BaseRepository.apiCall(dispatcher) { api.requestResetPassword(body).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun requestEmailVerification(request: ConfirmationCodeRequest): UIResultWrapper<Boolean> {
        // The confirmation-code request reports success as a plain true.
        val result = BaseRepository.apiCall(dispatcher) { api.requestEmailVerification(request).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun verifyEmail(request: EmailVerificationRequest): UIResultWrapper<Boolean> {
        // Only the outcome of the verification matters here, so the body is not read.
        val result = BaseRepository.apiCall(dispatcher) { api.verifyEmail(request).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun logout(body: YoLogout): UIResultWrapper<Boolean> {
        // The result reports only whether the server accepted the logout.
        val result = BaseRepository.apiCall(dispatcher) { api.logout(body).await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getSupportedEmailsDomain(): UIResultWrapper<RegisteredDomainResponse?> {
        val result = BaseRepository.apiCall(dispatcher) { api.getSupportedEmailDomains().await() }
        return when (result) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
