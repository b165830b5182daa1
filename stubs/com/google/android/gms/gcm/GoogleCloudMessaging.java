// Stand-in for the Google Cloud Messaging client, a push service that can't be reached here:
// registering gives this install a push token.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    private static GoogleCloudMessaging instance;

    private String registrationId;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleCloudMessaging();
        }
        return instance;
    }

    /** The push token of this install for the given senders; the same one on every call. */
    public synchronized String register(String... senderIds) throws IOException {
        if (registrationId == null) {
            registrationId = "gcm-" + UUID.randomUUID();
        }
        return registrationId;
    }
}
