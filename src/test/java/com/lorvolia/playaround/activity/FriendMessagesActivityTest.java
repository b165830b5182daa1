package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;

import org.junit.Test;

import java.util.Collections;

import standin.PlayAroundServer;

public class FriendMessagesActivityTest extends AppTestCase {

    @Test
    public void aConversationShowsItsMessagesSendsTextsAndClearsItsUnreadState() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = befriend("Sam");
        // Sam's message is sent before the conversation opens, so it has to come in when the
        // conversation loads.
        server.sendMessage(sam.id, server.getPlayer().id, "Hello there");
        FriendMessagesActivity conversation = openConversation(root);

        waitFor(() -> texts(conversation).contains("Hello there"));
        // Opening the conversation reads it, so the unread badge on the root screen has to leave
        // the VISIBLE state.
        waitFor(() -> root.findViewById(R.id.txvUnreadMessagesCount).getVisibility() != View.VISIBLE);

        ((EditText) conversation.findViewById(R.id.friendMessages_edtSendMessage)).setText("Hi Sam");
        conversation.findViewById(R.id.friendMessages_btnSendMessage).performClick();
        // After idle the sent text must already be on screen, while the server's copy is awaited
        // below.
        idle();
        assertTrue(texts(conversation).contains("Hi Sam"));
        waitFor(() -> server.messagesBetween(sam.id, server.getPlayer().id).stream().anyMatch(m -> "Hi Sam".equals(m.text)));

        // Read, the friend stays read when the list is refreshed.
        server.sendMessage(sam.id, server.getPlayer().id, "Still there?");
        waitFor(() -> texts(conversation).contains("Still there?"));
        String contacts = "GET /users/" + server.getPlayer().id + "/contacts";
        // The number of contacts requests is counted before the pull, so the wait below ends only
        // on a new refresh and not on an earlier one.
        int refreshes = Collections.frequency(server.requests(), contacts);
        pullDown(root.findViewById(R.id.srlFriends));
        waitFor(() -> Collections.frequency(server.requests(), contacts) > refreshes);
        // The message that arrived while the conversation was open must not bring the badge back;
        // it has to be GONE, not just invisible.
        assertEquals(View.GONE, root.findViewById(R.id.txvUnreadMessagesCount).getVisibility());
    }

    @Test
    public void theMenuReportsAndBlocksTheFriend() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = befriend("Sam");
        FriendMessagesActivity conversation = openConversation(root);
        long playerId = server.getPlayer().id;

        tap(conversation, conversation.findViewById(R.id.friendMessages_imgvMenuButton));
        tap(conversation, conversation.findViewById(R.id.friendMessages_lytMenuReport));
        // Reporting leaves the conversation open, so the same menu can be used again to block.
        waitFor(() -> server.getUser(playerId).reported.contains(sam.id));

        tap(conversation, conversation.findViewById(R.id.friendMessages_imgvMenuButton));
        tap(conversation, conversation.findViewById(R.id.friendMessages_lytMenuBlock));
        waitFor(conversation::isFinishing);
        assertTrue(server.getUser(playerId).blocked.contains(sam.id));
        // Blocking finishes the conversation and leaves the friends list with no rows.
        assertEquals(0, ((ListView) root.findViewById(R.id.lsvFriends)).getCount());
    }

    @Test
    public void theMenuOpensTheFriendsDetails() {
        RootActivity root = signIn();
        befriend("Sam");
        FriendMessagesActivity conversation = openConversation(root);

        conversation.findViewById(R.id.friendMessages_imgvMenuButton).performClick();
        idle();
        conversation.findViewById(R.id.friendMessages_lytMenuUserDetails).performClick();
        UserDetailsActivity details = startNext(conversation, UserDetailsActivity.class);
        // The expected age is computed by the server's helper from the same birthdate, so the text
        // stays right whatever today's date is.
        waitFor(() -> texts(details).contains("Sam, " + PlayAroundServer.age("01/02/1990")));
    }

    private static FriendMessagesActivity openConversation(RootActivity root) {
        pullDown(root.findViewById(R.id.srlFriends));
        ListView list = root.findViewById(R.id.lsvFriends);
        waitFor(() -> list.getChildCount() == 1);
        // Clears the intents the root screen started earlier, so startNext gets the conversation
        // the row click starts.
        shadowOf(root).clearNextStartedActivities();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        idle();
        return startNext(root, FriendMessagesActivity.class);
    }
}
