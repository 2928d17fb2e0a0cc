// Stand-in for Firebase Cloud Messaging's message, com.google.firebase.messaging.RemoteMessage (in place of
// the firebase-messaging AAR), made from a Bundle of the message's fields: "gcm.n.e" = "1" marks a
// notification, "gcm.n.title" and "gcm.n.body" are its title and body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        return "1".equals(bundle.getString("gcm.n.e")) ? new Notification(bundle) : null;
    }

    public static class Notification {

        private final String title;
        private final String body;

        private Notification(Bundle bundle) {
            title = bundle.getString("gcm.n.title");
            body = bundle.getString("gcm.n.body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
