// Stand-in for Firebase Auth's credential type, com.google.firebase.auth.AuthCredential (firebase-auth
// is not served by any registry). Sign-in with Google is not rebuilt; the credential only carries
// the provider's tokens.
package com.google.firebase.auth;

public class AuthCredential {

    private final String idToken;
    private final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
