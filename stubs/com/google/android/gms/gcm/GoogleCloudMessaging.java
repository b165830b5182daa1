// Stand-in for the Google Cloud Messaging client, a push service that can't be reached here:
// registering gives this install a push token, and a push sent to that token is handed to the
// app's service for "com.google.android.c2dm.intent.RECEIVE", as the push service does.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static GoogleCloudMessaging instance;

    private final Context context;
    private String registrationId;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GoogleCloudMessaging(context);
        }
        return instance;
    }

    /** The push token of this install for the given senders; the same one on every call. */
    public synchronized String register(String... senderIds) throws IOException {
        // Sender ids are ignored and no network call is made, so this never throws, unlike GCM's
        // register.
        if (registrationId == null) {
            registrationId = "gcm-" + UUID.randomUUID();
        }
        return registrationId;
    }

    /** Sends a push with one data entry to the install registered with the token, if any. */
    public static synchronized void deliver(String registrationId, String key, String value) {
        if (instance == null || !registrationId.equals(instance.registrationId)) {
            return;
        }
        final Context context = instance.context;
        final Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(context.getPackageName())
                .putExtra(key, value);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.startService(push);
            }
        });
    }
}
