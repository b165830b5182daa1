/*
 * Each push intent is handled on IntentService's worker thread, one at a time: the service injects
 * its fields, parses the notification with Gson, then hands the rest to the main thread. Nothing
 * happens unless the player is logged in. The foreground state is read on the worker before
 * posting, so the main-thread step acts on the state at the time the message arrived.
 */
package com.lorvolia.playaround.service.pushMessaging;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.event.pusher.PusherNotificationReceivedEvent;
import com.lorvolia.playaround.model.remoteNotification.enumeration.RemoteNotificationType;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Handles a push message: its "notification" extra is a remote notification in the server's JSON.
 * In the foreground the app handles it as it does a real-time one; in the background a message or
 * a new contact becomes a system notification that opens the friends tab.
 */
public class GoogleCloudMessagingIntentService extends IntentService {

    public static final String EXTRA_NOTIFICATION = "notification";
    /**
     * Android 8 and later require a channel; this id names the one channel that all of these
     * notifications share.
     */
    private static final String CHANNEL_ID = "notifications";

    @Inject Bus bus;
    @Inject Gson gson;
    @Inject FriendsModel friendsModel;
    @Inject TimelineModel timelineModel;
    @Inject PlayerModel playerModel;
    @Inject Provider<ImageLoader> imageLoaderProvider;

    public GoogleCloudMessagingIntentService() {
        super("GoogleCloudMessagingIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ((PlayAroundApplication) getApplication()).getComponent().injectGoogleCloudMessagingIntentService(this);

        // Gson returns null for a missing extra, and the check below skips it; malformed JSON
        // throws instead.
        final RemoteNotification notification = gson.fromJson(intent.getStringExtra(EXTRA_NOTIFICATION), RemoteNotification.class);
        if (notification != null && playerModel.isLoggedIn()) {
            final boolean inForeground = PlayAroundApplication.isApplicationRunning();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The post happens on the main thread, which an Otto bus with the default
                    // thread enforcer requires.
                    if (inForeground) {
                        bus.post(new PusherNotificationReceivedEvent(notification));
                    } else {
                        showNotification(notification);
                    }
                }
            });
        }
    }

    /**
     * Any type other than a text or contact message returns with nothing shown. The friend's name
     * fills the format placeholder of the chosen string.
     */
    final void showNotification(RemoteNotification notification) {
        String text;
        if (notification.getType() == RemoteNotificationType.MESSAGE_TEXT) {
            text = String.format(getString(R.string.toast_message_text), notification.getFriendName());
        } else if (notification.getType() == RemoteNotificationType.MESSAGE_CONTACT) {
            text = String.format(getString(R.string.toast_message_contact), notification.getFriendName());
        } else {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Before Android 8 there are no channels, so the builder without a channel id is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it in place, so this can run for every
            // notification.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Intent openFriends = new Intent(this, RootActivity.class)
                .putExtra("RootActivityActivityBundleIdActiveTab", gson.toJson(Tab.FRIENDS_LIST));
        // Request code 0 and an equal intent each time mean that all these notifications share one
        // pending intent. FLAG_IMMUTABLE stops whoever fires it from changing its extras.
        PendingIntent openApp = PendingIntent.getActivity(this, 0, openFriends, PendingIntent.FLAG_IMMUTABLE);
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(openApp)
                .setAutoCancel(true);
        // The sender id is used as the notification id, so a newer message from the same sender
        // replaces the one already shown instead of adding another.
        notificationManager.notify((int) notification.getSenderId(), builder.build());
    }
}
