/*
 * Stand-in for RemoteMessage of Firebase Cloud Messaging (com.google.firebase:firebase-messaging).
 * The served library needs Google's push servers, so this app gets a plain replacement, written
 * from what the app reads: the data map, the notification's title and body, and the sent time.
 * FirebaseMessagingService builds one from a delivered intent (see the protocol there).
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;
    private final long sentTime;

    /**
     * @param data         key/value payload; null means empty
     * @param notification title and body shown to the user, or null for a data-only message
     * @param sentTime     when the message was sent, in milliseconds since the epoch
     */
    public RemoteMessage(Map<String, String> data, Notification notification, long sentTime) {
        this.data = data == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
        this.sentTime = sentTime;
    }

    /** The data payload; never null, empty when the message carries none. */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification payload, or null when the message has none. */
    public Notification getNotification() {
        return notification;
    }

    public long getSentTime() {
        return sentTime;
    }

    /** A message's notification payload; either field may be null. */
    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
