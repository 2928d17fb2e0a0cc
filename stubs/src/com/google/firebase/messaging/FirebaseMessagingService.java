// Stand-in for Firebase Cloud Messaging's service, com.google.firebase.messaging.FirebaseMessagingService
// (in place of the firebase-messaging AAR). No FCM server delivers here: messages and new tokens reach
// the app's service only when they are handed to onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
