/*
 * Robolectric tests of how server notifications reach the app in three situations: live while a
 * screen is showing, queued while the app is in the background, and as a GCM push handled by
 * GoogleCloudMessagingIntentService. goToBackground is shared by two of the tests. It stops the
 * activity, lets a second pass, and then waits until the server no longer shows the player as
 * subscribed, so that later server actions happen with no live connection. A last test counts
 * DailyActivity events across launch, sign-in and a date-change broadcast.
 */
package com.lorvolia.playaround.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.activity.MatchActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.service.pushMessaging.GoogleCloudMessagingIntentService;
import com.swrve.sdk.SwrveInstance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import standin.PlayAroundServer;

/** Notifications reach the app in real time, when it comes back, and as pushes in the background. */
public class NotificationsTest extends AppTestCase {

    @Test
    public void aMessageArrivingInRealTimeUpdatesTheListShowsAToastAndVibrates() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = befriend("Sam");
        long playerId = server.getPlayer().id;
        // The message is sent only once the live subscription exists; otherwise it could arrive by
        // another path, and the toast and vibration would not be tested.
        waitFor(() -> server.isSubscribed(playerId));

        server.sendMessage(sam.id, playerId, "Are you there?");
        waitFor(() -> texts(root).contains("Are you there?"));
        // The toast names the sender, which is why the friend is created with a display name.
        assertEquals("New message from Sam", ShadowToast.getTextOfLatestToast());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void notificationsQueuedWhileInTheBackgroundAreAppliedWhenTheAppComesBack() {
        ActivityController<RootActivity> root = signInController();
        PlayAroundServer.User kim = befriend("Kim");
        long playerId = server.getPlayer().id;
        // After this call the server has no subscription for the player, so the friend, the
        // message and the removal below must be queued.
        goToBackground(root);

        PlayAroundServer.User sam = befriend("Sam");
        server.sendMessage(sam.id, playerId, "Hello from Sam");
        server.removeContact(kim.id, playerId);
        // Activities started earlier are cleared, so the next started activity checked below is
        // the one launched on return.
        shadowOf(root.get()).clearNextStartedActivities();
        root.restart().resume();

        waitFor(() -> texts(root.get()).contains("Hello from Sam"));
        // The removal of Kim was also applied on return, not only the new message.
        assertFalse(texts(root.get()).contains("Kim"));
        assertEquals(MatchActivity.class.getName(), shadowOf(root.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushInTheBackgroundShowsANotificationThatOpensTheFriendsTab() {
        ActivityController<RootActivity> root = signInController();
        // A push can only be sent after the app has registered its token with the server.
        waitFor(() -> server.getPlayer().pushToken != null);
        goToBackground(root);
        Application application = RuntimeEnvironment.getApplication();
        // Services started earlier are cleared, so the service peeked at below is the one the push
        // started.
        shadowOf(application).clearStartedServices();

        befriend("Sam");
        waitFor(() -> shadowOf(application).peekNextStartedService() != null);
        Intent push = shadowOf(application).getNextStartedService();
        // The service is resolved through the package manager, which checks that the push intent
        // maps to the GCM intent service.
        assertEquals(GoogleCloudMessagingIntentService.class.getName(),
                application.getPackageManager().resolveService(push, 0).serviceInfo.name);
        // Robolectric does not run an intent service on its own, so the service is built with the
        // push intent and handled directly.
        Robolectric.buildIntentService(GoogleCloudMessagingIntentService.class, push).create().handleIntent();
        idle();

        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is checked; this test sends a single push.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Sam is now your friend", shadowOf(notification).getContentText().toString());
        // The saved intent inside the notification's PendingIntent shows what tapping it would
        // open.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RootActivity.class.getName(), open.getComponent().getClassName());
        // setup runs create, start and resume, so the friends list loads as it would after a tap.
        RootActivity friends = Robolectric.buildActivity(RootActivity.class, open).setup().get();
        idle();
        assertTrue(texts(friends).contains("Sam"));
    }

    @Test
    public void aSignificantTimeChangeTracksTheDailyActivityAgain() {
        // The Swrve event list can already hold DailyActivity entries, so every check here
        // compares counts, never absolute numbers.
        int signedOut = Collections.frequency(SwrveInstance.getInstance().getEvents(), "DailyActivity");
        launch();
        // Launching while signed out must not add a DailyActivity event.
        assertEquals(signedOut, Collections.frequency(SwrveInstance.getInstance().getEvents(), "DailyActivity"));
        signIn();
        int before = Collections.frequency(SwrveInstance.getInstance().getEvents(), "DailyActivity");
        assertTrue(before > signedOut);

        // A date-change broadcast must add exactly one more event, as 'before + 1' asserts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        idle();
        assertEquals(before + 1, Collections.frequency(SwrveInstance.getInstance().getEvents(), "DailyActivity"));
    }

    private void goToBackground(ActivityController<RootActivity> root) {
        long playerId = server.getPlayer().id;
        root.pause().stop();
        // The app counts as in the background once no screen has come back for a moment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> !server.isSubscribed(playerId));
        // Stopping the activity must not destroy it, because the callers resume this same
        // controller.
        assertNotNull(root.get());
    }
}
