package com.zallelix.yodayo.googleServices.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Sign-in with Google through the legacy GoogleSignIn account picker, asking for the e-mail and an
 * ID token for the backend.
 */
class GoogleOldAuthClient(context: Context) {

    private val options: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(GOOGLE_SERVER_CLIENT_ID)
            .requestEmail()
            .build()

    val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(context, options)

    /** The picker's intent; its result is read with GoogleSignIn.getSignedInAccountFromIntent. */
    val signInIntent: Intent
        get() = mGoogleSignInClient.signInIntent
}
