/*
 * Robolectric tests of how the app reports the player's position to the server, when it asks the
 * player to turn location on, and which events and user attributes it records in the Swrve SDK.
 * moveTo places a last-known GPS fix on the shadowed LocationManager before the app looks for one.
 * The tests then drive activity lifecycles, idle the main looper, and poll the server's player
 * record or the Swrve singleton. gpsDialogShown detects the location prompt by its text.
 */
package com.lorvolia.playaround.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.activity.RootActivity;
import com.swrve.sdk.SwrveInstance;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class LocationAndTrackingTest extends AppTestCase {

    @Test
    public void thePlayersLocationIsSentAtSignInAndWhenTheAppComesBack() throws Exception {
        // The fix has to be in place before sign-in, because the position is read at sign-in.
        moveTo(48.85, 2.35);
        ActivityController<RootActivity> root = signInController();
        // The null check comes first because latitude is a boxed value: comparing null with 48.85
        // would unbox it and throw NullPointerException while polling.
        waitFor(() -> server.getPlayer().latitude != null && server.getPlayer().latitude == 48.85);
        // A fix ends the location updates that were asked for.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // At least one listener must be registered here, so that the empty list at the end really
        // shows a removal.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // The last-known fix is replayed to every registered listener, standing in for a fresh
        // reading.
        shadowOf(locations).simulateLocation(locations.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        idle();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // Back at once: the upload is held back, and the player isn't asked to turn location on.
        root.pause().stop();
        // One second away, then a restart and resume, counts as coming back at once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        root.restart().resume();
        // Two seconds of looper time let any delayed prompt or upload run before the check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(gpsDialogShown());

        moveTo(43.30, 5.37);
        restartApp();
        launch();
        // No null check is needed here, because the first upload already set latitude to 48.85.
        waitFor(() -> server.getPlayer().latitude == 43.30);
        // A tolerance of 0.001 absorbs floating-point error in the stored longitude.
        assertEquals(5.37, server.getPlayer().longitude, 0.001);
    }

    @Test
    public void onlyASignedInPlayerWithoutALocationIsAskedToTurnItOn() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, no location can be found at all.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The app looks for a location when it starts.
        restartApp();
        launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Before sign-in, the missing location triggers no prompt.
        assertFalse(gpsDialogShown());

        signIn();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(gpsDialogShown());
    }

    @Test
    public void eventsAndThePlayerReachTheTrackers() {
        // The attribute is removed first, so the wait below proves that this sign-in wrote it and
        // that no earlier test left it behind.
        SwrveInstance.getInstance().getUserAttributes().remove("friend_count");
        signIn();

        assertTrue(SwrveInstance.getInstance().getEvents().contains("Landing_screen:Login_facebook_success"));
        assertEquals("100001", SwrveInstance.getInstance().getUserAttributes().get("facebook_id"));
        // The value is polled because the friend count is recorded after sign-in returns.
        waitFor(() -> "0".equals(SwrveInstance.getInstance().getUserAttributes().get("friend_count")));
    }

    /**
     * Every dialog that was ever shown is searched, not only the latest, so a prompt that has
     * since been dismissed still counts.
     */
    private static boolean gpsDialogShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> texts(dialog).contains("Location is off"));
    }

    private static void moveTo(double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The GPS provider is enabled as well, because a fix on a disabled provider would not be
        // offered.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
