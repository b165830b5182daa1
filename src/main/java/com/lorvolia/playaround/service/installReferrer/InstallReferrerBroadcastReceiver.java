package com.lorvolia.playaround.service.installReferrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives the install-referrer broadcast and hands it on while holding a wake lock.
 */
public class InstallReferrerBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Explicitly specify that InstallReferrerIntentService will handle the intent.
        final Intent installReferrerIntentService =
                intent.setComponent(new ComponentName(context.getPackageName(),
                        InstallReferrerIntentService.class.getName()));

        // Start the service, keeping the device awake while it is launching.
        startWakefulService(context, installReferrerIntentService);
    }
}
