/*
 * Robolectric tests of the player's session: restoring it at start, ending it from settings, from
 * the profile popup or when the server expires it, and bringing back data saved locally while
 * offline. Each test signs in through AppTestCase, then acts through views and dialogs and checks
 * which activity is started next and what the server records for the player. restartApp followed
 * by launch simulates a cold start.
 */
package com.lorvolia.playaround.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.PlayAroundServer;

/** The player's session: kept across starts, ended by logging out or deleting the account. */
public class SessionTest extends AppTestCase {

    @Test
    public void aSignedInPlayerWhoRestartsTheAppLandsOnTheRootScreen() throws Exception {
        signIn();
        restartApp();

        // A saved session makes the login screen forward at once to the root screen, without
        // showing the Facebook button.
        LoginActivity login = launch().get();
        assertEquals(RootActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(texts(login).contains("Log in with Facebook"));
    }

    @Test
    public void loggingOutFromSettingsGoesBackToTheLandingScreenWithTheSavedDataCleared() throws Exception {
        RootActivity root = signIn();
        // The logout entry lives on the settings tab, so that tab is opened first.
        root.findViewById(R.id.tbvSettings).performClick();
        idle();
        root.findViewById(R.id.sivLogout).performClick();
        idle();
        // Back closes the question unanswered; asking again shows it again.
        Dialog unanswered = ShadowDialog.getLatestDialog();
        unanswered.onBackPressed();
        idle();
        root.findViewById(R.id.sivLogout).performClick();
        idle();
        // A different dialog object shows that asking again builds a new question instead of
        // showing the closed one again.
        assertNotSame(unanswered, ShadowDialog.getLatestDialog());
        // In this logout question, the negative button is the one that logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();

        waitFor(() -> shadowOf(root).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
        assertFalse(server.getPlayer().loggedIn);
        restartApp();
        // After a cold start the Facebook button shows again, so the saved session was cleared
        // along with the server flag.
        assertTrue(texts(launch().get()).contains("Log in with Facebook"));
    }

    @Test
    public void theProfileSettingsPopupLogsOutOrDeletesTheAccount() {
        RootActivity root = signIn();
        ProfileActivity profile = openProfile(root).get();
        clickText(profile.getWindow().getDecorView(), "Settings");
        // In the profile popup the positive button logs out; the player record stays on the server
        // with loggedIn false.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        waitFor(root::isFinishing);
        assertFalse(server.getPlayer().loggedIn);

        root = signIn();
        profile = openProfile(root).get();
        clickText(profile.getWindow().getDecorView(), "Settings");
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        // The negative button deletes the account, so the server no longer returns a player at
        // all.
        waitFor(() -> server.getPlayer() == null);
        // root is assigned twice in this test, so it is copied to a final local variable for the
        // lambda.
        RootActivity signedInRoot = root;
        waitFor(() -> shadowOf(signedInRoot).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignInTheServerNoLongerAcceptsLogsThePlayerOut() {
        RootActivity root = signIn();
        // The next request is refused; pulling the list down to refresh is what triggers that
        // request.
        server.expireSession(server.getPlayer().id);

        pullDown(root.findViewById(R.id.srlFriends));
        waitFor(() -> shadowOf(root).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataSavedWhenTheAppGoesToTheBackgroundComesBackAtTheNextStart() throws Exception {
        ActivityController<RootActivity> root = signInController();
        // Both players meet through a partner game package and like each other, which is what
        // makes Sam appear in the friends list below.
        PlayAroundServer.User friend = server.createUser("Sam", 0, "01/02/1990");
        server.meet(server.getPlayer().id, friend.id, "com.example.triviagame");
        server.like(friend.id, server.getPlayer().id);
        server.like(server.getPlayer().id, friend.id);
        pullDown(root.get().findViewById(R.id.srlFriends));
        waitFor(() -> texts(root.get()).contains("Sam"));

        root.pause().stop();
        // The app counts as in the background once no screen has come back for a moment.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        restartApp();
        // With the server offline, Sam can only come from what the app saved when it went to the
        // background.
        server.setOffline(true);
        LoginActivity login = launch().get();
        RootActivity restored = startNext(login, RootActivity.class);
        assertTrue(texts(restored).contains("Sam"));
    }
}
