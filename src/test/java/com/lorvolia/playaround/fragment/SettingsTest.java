/*
 * Robolectric tests of the settings tab, the search settings screen, and the contact email.
 * openSettings signs in and opens the tab. A search choice is made on SearchSettingsActivity and
 * kept when the screen stops. The tests check that the choice reaches the server, survives a cold
 * start, and that a switched-off vibration setting stops vibration for incoming messages.
 * assertChecked reads which check mark image each gender option shows.
 */
package com.lorvolia.playaround.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.Switch;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.SearchSettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PlayAroundServer;



/** The settings tab, the search settings and contacting the makers. */
public class SettingsTest extends AppTestCase {

    @Test
    public void theSettingsTabShowsThePlayerAndItsEntriesOpenWhatTheyName() {
        RootActivity root = openSettings();
        // The expected age is computed from the test player's birthdate by the server helper, so
        // the test does not depend on today's date.
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("Alex Tester", String.valueOf(PlayAroundServer.age("04/12/1990")), "Profile", "Search settings", "Contact us", "Log out")));

        root.findViewById(R.id.sivProfile).performClick();
        idle();
        // Each entry is checked through the activity it starts next, and the logout entry through
        // the question it shows.
        assertEquals(ProfileActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.sivSearch).performClick();
        idle();
        assertEquals(SearchSettingsActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.sivLogout).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("Do you really want to log out?"));
    }

    @Test
    public void contactUsOpensAnEmailWithTheDeviceAndPlayerInformation() {
        RootActivity root = openSettings();
        root.findViewById(R.id.sivContactUs).performClick();
        idle();

        // The send intent travels as the EXTRA_INTENT of the activity that is started, so it is
        // unwrapped first.
        Intent email = shadowOf(root).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body is only checked for its labels and the player's id, because the model value
        // depends on the device.
        assertTrue(text.contains("Model: "));
        assertTrue(text.contains("PlayAround id: " + server.getPlayer().id));
    }

    @Test
    public void theGenderSoughtAndTheVibrationSwitchAreSavedAndTheGenderSent() throws Exception {
        RootActivity root = openSettings();
        root.findViewById(R.id.sivSearch).performClick();
        idle();
        ActivityController<SearchSettingsActivity> search = startNextController(root, SearchSettingsActivity.class);
        // 'Female and male' is checked when no choice has been made yet.
        assertChecked(search.get(), R.id.cbvFemaleMale);

        search.get().findViewById(R.id.cbvMale).performClick();
        idle();
        assertChecked(search.get(), R.id.cbvMale);
        // Stopping the screen is what saves the choice; the screen is then reopened on the same
        // controller.
        search.pause().stop();
        // Vibration alone is a change to save too.
        search.restart().resume();
        search.get().findViewById(R.id.swtVibrator).performClick();
        search.pause().stop();
        // The male choice reaches the server as genderInterest 0.
        waitFor(() -> server.getPlayer().genderInterest == 0);

        restartApp();
        RootActivity restarted = startNext(launch().get(), RootActivity.class);
        restarted.findViewById(R.id.tbvSettings).performClick();
        idle();
        restarted.findViewById(R.id.sivSearch).performClick();
        idle();
        SearchSettingsActivity saved = startNext(restarted, SearchSettingsActivity.class);
        assertChecked(saved, R.id.cbvMale);
        // A single click turned vibration off, so the switch starts checked and the saved value is
        // off.
        assertFalse(((Switch) saved.findViewById(R.id.swtVibrator)).isChecked());
    }

    @Test
    public void withVibrationSwitchedOffMessagesDoNotVibrate() {
        RootActivity root = openSettings();
        root.findViewById(R.id.sivSearch).performClick();
        idle();
        ActivityController<SearchSettingsActivity> search = startNextController(root, SearchSettingsActivity.class);
        search.get().findViewById(R.id.swtVibrator).performClick();
        idle();
        search.pause().stop().destroy();
        // The wait makes sure the live subscription is back before the message is sent.
        waitFor(() -> server.isSubscribed(server.getPlayer().id));

        server.sendMessage(befriend("Sam").id, server.getPlayer().id, "Quiet please");
        // The test waits for the toast, so the message has been handled before the vibrator is
        // checked.
        waitFor(() -> "New message from Sam".equals(ShadowToast.getTextOfLatestToast()));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // Zero milliseconds means the app asked for no vibration at all.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());
    }

    private RootActivity openSettings() {
        RootActivity root = signIn();
        root.findViewById(R.id.tbvSettings).performClick();
        idle();
        return root;
    }

    /**
     * All three options are checked each time, so exactly one must show the checked image and the
     * other two the unchecked one.
     */
    private static void assertChecked(SearchSettingsActivity search, int checkedId) {
        for (int id : new int[]{R.id.cbvMale, R.id.cbvFemale, R.id.cbvFemaleMale}) {
            ImageView mark = search.findViewById(id).findViewById(R.id.imgvChecked);
            int expected = id == checkedId ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked;
            // The drawable is compared by the resource id it was created from, because two
            // drawables are not equal even when they hold the same image.
            assertEquals(expected, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }
}
