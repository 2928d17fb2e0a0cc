// Stand-in for Firebase Auth's ID-token result, com.google.firebase.auth.GetTokenResult
// (firebase-auth is not served by any registry). The app awaits it and never reads it.
package com.google.firebase.auth;

public class GetTokenResult {
}
