// Stand-in for Firebase Cloud Messaging, com.google.firebase.messaging.FirebaseMessaging (in place of the
// firebase-messaging AAR: its token comes from Google's FCM servers, which no machine here reaches).
// The device's token is made once, at random, and kept in the app's preferences across starts.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public class FirebaseMessaging {

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Needs the default FirebaseApp (its settings are the app's resource values), as the real one does. */
    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        SharedPreferences preferences =
                context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = "stand-in-" + UUID.randomUUID();
            preferences.edit().putString("token", token).commit();
        }
        return Tasks.forResult(token);
    }
}
