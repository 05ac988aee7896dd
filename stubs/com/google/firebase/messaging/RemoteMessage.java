// Stand-in for Firebase Cloud Messaging's message (push services are not rebuilt): a() the sender, b() the
// data, c() the notification or null, whose a() is the body.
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

    public String a() {
        return from;
    }

    public Map<String, String> b() {
        return data;
    }

    public Notification c() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
