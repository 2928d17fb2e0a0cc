// Stand-in for Firebase Auth's sign-in result, com.google.firebase.auth.AuthResult (firebase-auth is
// not served by any registry).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
