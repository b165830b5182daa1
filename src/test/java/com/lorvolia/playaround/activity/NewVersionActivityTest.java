/*
 * Checks the update screen that the app opens over the root screen after sign-in when the server's
 * version constants call for it. With the app at 1.0.0, as the feedback mail in SignInTest shows,
 * setVersions("1.0.1", "1.0.0") gives a screen with Later that back can dismiss.
 * setVersions("1.0.0", "2.0") gives one without Later that back cannot close.
 */
package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The server's version constants force an update of an older app. */
public class NewVersionActivityTest extends AppTestCase {

    @Test
    public void belowTheMinimumVersionTheUpdateScreenCanBeDismissedAndOpensTheStore() {
        server.setVersions("1.0.1", "1.0.0");
        NewVersionActivity update = signInUntilTheUpdateScreen();

        assertTrue(texts(update).containsAll(java.util.Arrays.asList("Download now", "Later", "Close")));
        update.findViewById(R.id.txvDownloadNowButton).performClick();
        // Download starts a VIEW intent whose data names the app's package, which is its store
        // page.
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.lorvolia.playaround"));
        update.onBackPressed();
        assertTrue(update.isFinishing());
    }

    @Test
    public void belowTheCriticalVersionTheUpdateScreenBlocks() {
        server.setVersions("1.0.0", "2.0");
        NewVersionActivity update = signInUntilTheUpdateScreen();

        assertFalse(texts(update).contains("Later"));
        update.onBackPressed();
        // Without Later, back is ignored and the activity keeps running.
        assertFalse(update.isFinishing());
    }

    private NewVersionActivity signInUntilTheUpdateScreen() {
        LoginActivity login = launch().get();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The version check waits for the root screen, so that the update screen opens over it.
        assertFalse(server.requests().contains("GET /constants"));
        RootActivity root = startNext(login, RootActivity.class);
        Intent[] update = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found. The root screen may
        // start other activities first, and startedActivity skips those.
        waitFor(() -> (update[0] = startedActivity(root, NewVersionActivity.class)) != null);
        // The update screen is built from the intent the root screen started; setup creates,
        // starts and resumes it.
        return Robolectric.buildActivity(NewVersionActivity.class, update[0]).setup().get();
    }

    /** The next started activity of the given type, passing over others. */
    private static Intent startedActivity(Activity from, Class<?> type) {
        Intent intent;
        // Each intent it passes is taken off the queue for good. It returns null once the queue is
        // empty, so waitFor simply tries again later.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
