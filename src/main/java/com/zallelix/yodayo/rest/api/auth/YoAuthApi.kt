/*
 * Retrofit endpoints for accounts: e-mail sign-up under a caller-chosen user UUID, sign-in by
 * Google ID token or by e-mail and password, password reset, e-mail code verification, logout and
 * the accepted e-mail domains. Each returns a Deferred raw Response. Only the two sign-in calls
 * return a SignInResponse body, which holds the refresh token and user UUID of the session.
 */
package com.zallelix.yodayo.rest.api.auth

import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.RegisteredDomainResponse
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.auth.model.YoLogout
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface YoAuthApi {

    /**
     * The caller chooses the UUID of the new user.
     */
    @POST("v1/users/{uuid}/email_register")
    fun registerUserViaEmail(
        @Path("uuid") uuid: String,
        @Body body: SignUpViaEmailRequest
    ): Deferred<Response<Unit>>

    @POST("v1/auth/google")
    fun signInWithGoogle(@Body body: SignInWithGoogleRequest): Deferred<Response<SignInResponse>>

    @POST("v1/auth/login")
    fun signInWithEmail(@Body body: SignInWithEmailRequest): Deferred<Response<SignInResponse>>

    /**
     * Unit response: the caller learns only from the status code whether the reset was accepted.
     */
    @POST("v1/auth/reset_password")
    fun requestResetPassword(@Body body: ResetPasswordRequest): Deferred<Response<Unit>>

    /**
     * Sends a confirmation code to the address.
     */
    @POST("v1/auth/email_verification")
    fun requestEmailVerification(@Body body: ConfirmationCodeRequest): Deferred<Response<Unit>>

    /**
     * Sends back the code from the mail requested through requestEmailVerification, together with
     * the same address.
     */
    @POST("v1/auth/verify_email")
    fun verifyEmail(@Body body: EmailVerificationRequest): Deferred<Response<Unit>>

    @POST("v1/auth/logout")
    fun logout(@Body body: YoLogout): Deferred<Response<Unit>>

    @GET("v1/auth/email_domains")
    fun getSupportedEmailDomains(): Deferred<Response<RegisteredDomainResponse>>
}
