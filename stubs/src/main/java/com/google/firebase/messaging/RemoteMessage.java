/* Stand-in for RemoteMessage of com.google.firebase:firebase-messaging (not served): a message read
 * from the fields Firebase delivers, "from", the notification payload under "gcm.notification.*"
 * and the data, which is every other field. */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Keys "message_type" and "collapse_key" stay in the data in this stub, unlike
            // Firebase, whose getData leaves them out along with "from" and the "gcm." and
            // "google." keys.
            if (!"from".equals(key) && !key.startsWith("gcm.") && !key.startsWith("google.")
                    && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {

        private final String title;

        private final String body;

        Notification(Bundle bundle) {
            title = bundle.getString("gcm.notification.title");
            body = bundle.getString("gcm.notification.body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
