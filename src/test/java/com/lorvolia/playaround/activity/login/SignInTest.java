package com.lorvolia.playaround.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.facebook.AccessToken;
import com.facebook.FacebookTestAccount;
import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.RootActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.PlayAroundServer;

public class SignInTest extends AppTestCase {

    @Test
    public void theLandingScreenShowsItsSlidesAndOpensAndClosesTheInfo() {
        LoginActivity login = launch().get();
        View info = login.findViewById(R.id.viewInfo);
        assertTrue(texts(login).contains("Play together in your favourite games"));
        assertEquals(View.GONE, info.getVisibility());

        login.findViewById(R.id.buttonInfo1).performClick();
        idle();
        assertEquals(View.VISIBLE, info.getVisibility());

        login.findViewById(R.id.buttonInfoClose).performClick();
        idle();
        // Closing leaves the panel INVISIBLE, not GONE as it was before opening.
        assertEquals(View.INVISIBLE, info.getVisibility());
    }

    @Test
    public void aLandingScreenLeftWithBackTakesNoPartInALaterSignIn() {
        ActivityController<LoginActivity> left = launch();
        left.pause().stop().destroy();

        signIn();
        // The destroyed screen must not have started anything during the second sign-in.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void aNewPlayerWhoseAccountHidesGenderAndBirthdayPicksThemAndGetsTheFacebookPhotos() {
        // With these fields removed from the account's "me" object, the app has to ask for both,
        // using the gender and birthdate pickers below.
        FacebookTestAccount.get().optJSONObject("me").remove("gender");
        FacebookTestAccount.get().optJSONObject("me").remove("birthday");
        LoginActivity login = launch().get();
        login.findViewById(R.id.btnLogin).performClick();

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        GenderPickerActivity genderPicker = startNext(login, GenderPickerActivity.class);
        genderPicker.findViewById(R.id.btnMale).performClick();
        returnResult(login, genderPicker);

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        BirthdatePickerActivity birthdatePicker = startNext(login, BirthdatePickerActivity.class);
        ((DatePicker) birthdatePicker.findViewById(R.id.dpkBirthdate)).updateDate(1995, 2, 5);
        birthdatePicker.findViewById(R.id.btnOk).performClick();
        returnResult(login, birthdatePicker);

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        startNext(login, RootActivity.class);
        PlayAroundServer.User player = server.getPlayer();
        assertEquals("Alex Tester", player.name);
        // The male button is stored as gender 0.
        assertEquals(0, player.gender);
        assertEquals("3/5/1995", player.birthdate);
        waitFor(() -> server.getPlayer().photos.size() == 3);
    }

    @Test
    public void aReturningPlayerSignsInAgain() {
        signIn();
        PlayAroundServer.User player = server.getPlayer();
        // Signed out of Facebook, as on a new phone.
        AccessToken.setCurrentAccessToken(null);

        signIn();
        // The same server record comes back, not a new user, and the callback request shows the
        // app went through the Facebook sign-in again.
        assertEquals(player, server.getPlayer());
        assertTrue(server.requests().contains("GET /auth/facebook/callback"));
    }

    @Test
    public void aCancelledSignInOpensTheReassureScreenFromWhichSigningInWorks() {
        FacebookTestAccount.setOutcome(FacebookTestAccount.Outcome.CANCEL);
        LoginActivity login = launch().get();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        LoginReassureActivity reassure = startNext(login, LoginReassureActivity.class);

        // The outcome is switched back before the reassure screen's button is tapped, so this
        // second attempt succeeds.
        FacebookTestAccount.setOutcome(FacebookTestAccount.Outcome.SIGN_IN);
        reassure.findViewById(R.id.btnLogin).performClick();
        returnResult(login, reassure);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        startNext(login, RootActivity.class);
    }

    @Test
    public void aFailedSignInShowsTheErrorAndAfterRepeatedFailuresOffersToSendFeedback() {
        FacebookTestAccount.setOutcome(FacebookTestAccount.Outcome.FAIL);
        LoginActivity login = launch().get();
        for (int attempt = 1; attempt <= 3; attempt++) {
            login.findViewById(R.id.btnLogin).performClick();
            int shown = attempt;
            // Only dialogs with a positive button are counted, so other shown dialogs can't end
            // the wait. shown is a fixed copy of attempt because the lambda needs a variable that
            // does not change.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.positive_button) != null).count() == shown);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(texts(dialog).contains("Facebook login error"));
            // The first two error dialogs are dismissed; the third stays open and is expected to
            // offer feedback.
            if (attempt < 3) {
                dialog.findViewById(R.id.positive_button).performClick();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog).contains("Send feedback"));
        dialog.findViewById(R.id.positive_button).performClick();
        idle();

        Intent chooser = shadowOf(login).getNextStartedActivity();
        // The started activity is a chooser that holds the mail intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // The mail body gives the app version on a line of its own.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("\nPlayAround version: 1.0.0"));
    }
}
