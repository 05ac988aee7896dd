// Stand-in for Firebase Cloud Messaging's message (push services are not rebuilt): the sender, the data and
// the notification (or null) with its body.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, String body) {
        this.from = from;
        this.data = data;
        this.notification = body == null ? null : new Notification(body);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        // Null data stays null here; Firebase gives an empty map.
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
