/*
 * Stand-in for FirebaseMessagingService of Firebase Cloud Messaging
 * (com.google.firebase:firebase-messaging). The served library needs Google's push servers, so
 * this app gets a plain replacement, written from what the app overrides: onNewToken and
 * onMessageReceived. Subclasses are ordinary started services; a message or a new token is
 * delivered by starting the service with an intent (startService, or under Robolectric a
 * ServiceController's withIntent(...).create().startCommand(0, 1)).
 *
 * Intent protocol (extras of the intent handed to onStartCommand):
 *   "token"               String  if present, it becomes the token FirebaseMessaging.getToken()
 *                                 gives, then onNewToken(token) is called and nothing else.
 *   "notification_title"  String  notification title \  a RemoteMessage.Notification is made
 *   "notification_body"   String  notification body  /  when at least one of them is present.
 *   "sent_time"           long    sent time in ms since the epoch (a numeric String is accepted
 *                                 too); default System.currentTimeMillis().
 *   every other extra whose value is a String goes into RemoteMessage.getData() under its key.
 * Without "token", onMessageReceived(message) is called with that RemoteMessage (also when the
 * data is empty): an intent without extras gives a message with empty data and no
 * notification. A null intent (a restart by the system) does nothing.
 * Both callbacks run on the main thread. The service does not stop itself (onStartCommand
 * returns START_NOT_STICKY), so work a subclass starts is not cut short by onDestroy.
 *
 * Example: adb shell am startservice -n com.lorritec.android/<service class>
 *            --es title Hi --es body Hello --es category newevent --es event_id 7
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";
    public static final String EXTRA_NOTIFICATION_BODY = "notification_body";
    public static final String EXTRA_SENT_TIME = "sent_time";

    /** Called with a new device token. Does nothing here. */
    public void onNewToken(String token) {
    }

    /** Called with each delivered message. Does nothing here. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        String token = extras.getString(EXTRA_TOKEN);
        if (token != null) {
            FirebaseMessaging.getInstance().deliveredToken(token);
            onNewToken(token);
        } else {
            onMessageReceived(toMessage(extras));
        }
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation") // Bundle.get: extras of any type are looked at
    private static RemoteMessage toMessage(Bundle extras) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : extras.keySet()) {
            if (key.equals(EXTRA_NOTIFICATION_TITLE) || key.equals(EXTRA_NOTIFICATION_BODY)
                    || key.equals(EXTRA_SENT_TIME) || key.equals(EXTRA_TOKEN)) {
                continue;
            }
            Object value = extras.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString(EXTRA_NOTIFICATION_TITLE);
        String body = extras.getString(EXTRA_NOTIFICATION_BODY);
        RemoteMessage.Notification notification =
                title == null && body == null ? null : new RemoteMessage.Notification(title, body);
        return new RemoteMessage(data, notification, sentTime(extras.get(EXTRA_SENT_TIME)));
    }

    private static long sentTime(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException ignored) {
                // fall through to the default
            }
        }
        return System.currentTimeMillis();
    }
}
