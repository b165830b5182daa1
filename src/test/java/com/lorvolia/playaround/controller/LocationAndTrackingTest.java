package com.lorvolia.playaround.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lorvolia.playaround.AppTestCase;
import com.swrve.sdk.SwrveInstance;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LocationAndTrackingTest extends AppTestCase {

    @Test
    public void thePlayersLocationIsSentAtSignInAndWhenTheAppComesBack() throws Exception {
        moveTo(48.85, 2.35);
        signIn();
        waitFor(() -> server.getPlayer().latitude != null && server.getPlayer().latitude == 48.85);

        moveTo(43.30, 5.37);
        restartApp();
        launch();
        waitFor(() -> server.getPlayer().latitude == 43.30);
        assertEquals(5.37, server.getPlayer().longitude, 0.001);
    }

    @Test
    public void eventsAndThePlayerReachTheTrackers() {
        signIn();

        assertTrue(SwrveInstance.a().getEvents().contains("Landing_screen:Login_facebook_success"));
        assertEquals("100001", SwrveInstance.a().getUserAttributes().get("facebook_id"));
        waitFor(() -> server.requests().contains("GET /apps"));
    }

    private static void moveTo(double latitude, double longitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
