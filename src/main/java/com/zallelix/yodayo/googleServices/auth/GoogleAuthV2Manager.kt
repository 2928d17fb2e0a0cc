package com.zallelix.yodayo.googleServices.auth

import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

/**
 * OAuth web client id the Google ID tokens are issued for; the backend checks tokens against it.
 */
internal const val GOOGLE_SERVER_CLIENT_ID = "GOOGLE_SERVER_CLIENT_ID"

/**
 * Sign-in with Google through the Credential Manager: the request offers every Google account on
 * the device (not only ones used before) and asks for an ID token for the backend.
 */
object GoogleAuthV2Manager {

    private val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
        .setFilterByAuthorizedAccounts(false)
        .setServerClientId(GOOGLE_SERVER_CLIENT_ID)
        .setAutoSelectEnabled(false)
        .build()

    val request: GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()
}
