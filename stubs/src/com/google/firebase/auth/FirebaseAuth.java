// Stand-in for Firebase Auth, com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by
// any registry). Sign-in with Google is a sign-in service and is not rebuilt here: every
// signInWithCredential fails, so the app takes its sign-in error path.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(
                new UnsupportedOperationException("Firebase sign-in is not available in this build"));
    }
}
