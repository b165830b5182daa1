/*
 * Checks that an install referred by the trivia game brands the login screen with the quiz prompt,
 * while one referred by another game does not. sendReferrer sends the store's install broadcast
 * and checks that it starts the referrer service. It then runs that service on the intent by hand,
 * so its result reaches the open login screen.
 */
package com.lorvolia.playaround.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.service.installReferrer.InstallReferrerIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InstallReferrerTest extends AppTestCase {

    @Test
    public void theQuizGamesReferrerBrandsTheLandingScreen() {
        LoginActivity login = launch().get();

        sendReferrer("com.example.wordduel");
        assertFalse(texts(login).contains("Log in and play the quiz"));

        sendReferrer("com.example.triviagame");
        assertTrue(texts(login).contains("Log in and play the quiz"));
    }

    /** The store's broadcast after an install that the given game referred. */
    private static void sendReferrer(String packageName) {
        Application application = RuntimeEnvironment.getApplication();
        // Clearing first makes getNextStartedService return the service that this broadcast
        // started, not one from an earlier call.
        shadowOf(application).clearStartedServices();
        application.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(application.getPackageName()).putExtra("referrer", packageName));
        idle();
        Intent referrer = shadowOf(application).getNextStartedService();
        assertEquals(InstallReferrerIntentService.class.getName(), referrer.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built and
        // handed the intent here.
        Robolectric.buildIntentService(InstallReferrerIntentService.class, referrer).create().handleIntent();
        idle();
    }
}
