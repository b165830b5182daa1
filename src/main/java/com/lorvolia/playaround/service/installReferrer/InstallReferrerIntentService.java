/*
 * Receives the install referrer intent on the IntentService worker thread and passes the referrer
 * string to the Tracker. It then stores the referrer in PlayAroundSdkModel and posts
 * ApplicationDidStartForFirstTimeEvent on the main thread. Dependencies are injected only when the
 * intent carries extras, so for an intent without them the injected fields stay null.
 */
package com.lorvolia.playaround.service.installReferrer;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.event.application.ApplicationDidStartForFirstTimeEvent;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class InstallReferrerIntentService extends IntentService {

    @Inject PlayAroundSdkModel playAroundSdkModel;
    @Inject Bus bus;
    @Inject Tracker tracker;

    public InstallReferrerIntentService() {
        super("InstallReferrerIntentService");
    }

    public InstallReferrerIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // getExtras returns null when the intent has no extras.
        Bundle extras = intent.getExtras();
        Log.e("INSTALL REFERRER", "1");
        if (extras != null && !extras.isEmpty()) {
            // inject dependencies
            ((PlayAroundApplication) getApplication()).getComponent().injectInstallReferrerIntentService(this);
            Log.e("INSTALL REFERRER", "2");

            String referrer = extras.getString("referrer");
            this.tracker.setReferrer(referrer);

            // Otto's Bus by default requires post to be called on the main thread, so the model
            // update and the event are posted to the main looper instead of running here.
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                @Override
                public void run() {
                    InstallReferrerIntentService.this.playAroundSdkModel.setInstallReferrer(new InstallReferrer(referrer));
                    InstallReferrerIntentService.this.bus.post(new ApplicationDidStartForFirstTimeEvent());
                }
            });
        }

        // This runs whether or not extras were present, releasing the wake lock taken when
        // InstallReferrerBroadcastReceiver started the service.
        InstallReferrerBroadcastReceiver.completeWakefulIntent(intent);
    }

}
