// Stand-in for Firebase Auth's Google provider, com.google.firebase.auth.GoogleAuthProvider
// (firebase-auth is not served by any registry): wraps a Google ID token as a credential.
package com.google.firebase.auth;

public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
