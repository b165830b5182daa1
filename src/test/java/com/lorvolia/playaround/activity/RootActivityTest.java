/*
 * Checks the tabs of the signed-in root screen: the empty friends panel, the games and settings
 * tabs, the indicator under the current tab, and back. Back returns to the previous tab once and
 * then finishes the activity.
 */
package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RelativeLayout;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

public class RootActivityTest extends AppTestCase {

    @Test
    public void theTabsShowTheirScreensAndBackReturnsOnceToThePreviousTab() {
        RootActivity root = signIn();
        assertTrue(texts(root).contains("No friends yet"));

        root.findViewById(R.id.tbvPartnerAppsList).performClick();
        waitFor(() -> texts(root).contains("Install Trivia Run"));
        root.findViewById(R.id.tbvSettings).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(texts(root).contains("Contact us"));
        int tabWidth = root.findViewById(R.id.tbvFriendsList).getWidth();
        // Settings is the tab at index 2, so the indicator's left margin is two tab widths; with
        // 100 px tabs that is 200.
        assertEquals(2 * tabWidth, ((RelativeLayout.LayoutParams) root.findViewById(R.id.vieCurrentTabIndicator).getLayoutParams()).leftMargin);

        root.onBackPressed();
        idle();
        assertTrue(texts(root).contains("Install Trivia Run"));
        assertFalse(root.isFinishing());
        // A second back, with no earlier tab left to return to, finishes the root screen.
        root.onBackPressed();
        assertTrue(root.isFinishing());
    }

    @Test
    public void theEmptyFriendsPanelOpensTheGamesTab() {
        RootActivity root = signIn();
        clickText(root.getWindow().getDecorView(), "Find games");
        waitFor(() -> texts(root).contains("Install Trivia Run"));
    }
}
