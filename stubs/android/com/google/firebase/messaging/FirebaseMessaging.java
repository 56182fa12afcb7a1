/*
 * Stand-in for FirebaseMessaging of Firebase Cloud Messaging (com.google.firebase:firebase-messaging).
 * The served library needs Google's push servers and an initialised FirebaseApp to hand out a
 * token, so this app gets a plain replacement, written from what the app calls:
 * getInstance().getToken(), a play-services Task that completes with this device's token.
 *
 * The token is made once on the device (a random UUID) and kept in the application's
 * SharedPreferences (file PREFS_NAME, key PREF_TOKEN), so every later call gives the same value.
 * The application is found through android.app.ActivityThread.currentApplication(), which works
 * on a device and under Robolectric; if no application can be found, a token is made and kept in
 * memory for the life of the process instead. A token delivered to FirebaseMessagingService
 * replaces it (deliveredToken), as a refreshed token does on a device. The task never fails.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    /** SharedPreferences file that holds the token. */
    public static final String PREFS_NAME = "firebase_messaging_standin";
    /** Key of the token in PREFS_NAME. */
    public static final String PREF_TOKEN = "token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** A completed task whose result is this device's token. */
    public Task<String> getToken() {
        return Tasks.forResult(deviceToken());
    }

    private synchronized String deviceToken() {
        Context app = currentApplication();
        if (app == null) {
            if (memoryToken == null) {
                memoryToken = newToken();
            }
            return memoryToken;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(PREF_TOKEN, null);
        if (token == null) {
            token = newToken();
            prefs.edit().putString(PREF_TOKEN, token).commit();
        }
        return token;
    }

    /** Makes a token delivered to FirebaseMessagingService this device's current token. */
    synchronized void deliveredToken(String token) {
        Context app = currentApplication();
        if (app == null) {
            memoryToken = token;
        } else {
            app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit().putString(PREF_TOKEN, token).commit();
        }
    }

    private static String newToken() {
        return "device-" + UUID.randomUUID().toString().replace("-", "");
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
