package com.zallelix.yodayo.googleServices.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient

/**
 * Sign-in with Google through One Tap: builds the request that asks for a Google ID token, and
 * reads the token from the result the One Tap screen returns.
 */
class GoogleAuthUiClient(
    context: Context,
    val oneTapClient: SignInClient
) {

    fun buildSignInRequest(): BeginSignInRequest =
        BeginSignInRequest.Builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId(GOOGLE_SERVER_CLIENT_ID)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()

    /**
     * The ID token of the account picked on the One Tap screen; empty when the result carries
     * none, which the backend then refuses. Throws ApiException when the result is a failure.
     */
    fun getGoogleIdToken(intent: Intent): String =
        oneTapClient.getSignInCredentialFromIntent(intent).googleIdToken ?: ""
}
