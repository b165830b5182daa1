/*
 * Checks that befriending Sam while signed in starts the match screen, and that its "Send a
 * message" button finishes that screen and opens the conversation with Sam.
 */
package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lorvolia.playaround.AppTestCase;

import org.junit.Test;

import standin.PlayAroundServer;

public class MatchActivityTest extends AppTestCase {

    @Test
    public void aMatchOpensTheMatchScreenWhoseButtonOpensTheConversation() {
        RootActivity root = signIn();
        waitFor(() -> server.isSubscribed(server.getPlayer().id));
        // Clears earlier starts so the wait below ends only on an activity started after the
        // friendship.
        shadowOf(root).clearNextStartedActivities();
        befriend("Sam");

        waitFor(() -> shadowOf(root).peekNextStartedActivity() != null);
        MatchActivity match = startNext(root, MatchActivity.class);
        assertTrue(texts(match).contains("Sam"));

        clickText(match.getWindow().getDecorView(), "Send a message");
        assertTrue(match.isFinishing());
        FriendMessagesActivity conversation = startNext(match, FriendMessagesActivity.class);
        assertTrue(texts(conversation).contains("Sam"));
    }
}
