// Stand-in for Firebase Auth's signed-in user, com.google.firebase.auth.FirebaseUser (firebase-auth
// is not served by any registry). The stand-in never signs anyone in, so no instance is ever made.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getEmail();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
