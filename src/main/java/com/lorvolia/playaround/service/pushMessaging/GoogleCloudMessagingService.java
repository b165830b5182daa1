/*
 * Skips registration when an id is already known. Otherwise it registers with GCM on a new thread,
 * because that call blocks on the network. The resulting id is handed to the delegate back on the
 * main thread.
 */
package com.lorvolia.playaround.service.pushMessaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.lorvolia.playaround.constant.GcmConstant;
import com.lorvolia.playaround.service.pushMessaging.delegate.PushMessagingServiceDelegate;

import java.io.IOException;

/**
 * Registers the device with Google Cloud Messaging, off the main thread, and gives the delegate
 * the registration id.
 */
public class GoogleCloudMessagingService implements PushMessagingService {

    private PushMessagingServiceDelegate delegate;

    @Override
    public void setDelegate(PushMessagingServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void register(final Context context, String currentRegistrationId) {
        if (currentRegistrationId != null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String registrationId;
                try {
                    registrationId = GoogleCloudMessaging.getInstance(context).register(GcmConstant.getGcmSenderId());
                } catch (IOException e) {
                    // A failed registration is dropped without telling the delegate, so no id
                    // arrives until register is called again.
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The delegate is read when this runs, so it is the one set most recently,
                        // not the one set when register was called.
                        delegate.onRegistered(registrationId);
                    }
                });
            }
        }).start();
    }
}
