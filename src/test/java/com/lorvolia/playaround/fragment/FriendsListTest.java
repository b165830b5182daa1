/*
 * Robolectric test of the friends tab list and its unread badge. Kim and then Sam are befriended,
 * and only Sam sends a message. A pull to refresh must then show Sam first with the text and time
 * of that message, Kim second, and a visible badge.
 */
package com.lorvolia.playaround.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.RootActivity;

import org.junit.Test;

public class FriendsListTest extends AppTestCase {

    @Test
    public void contactsShowNewestFirstWithTheirLastMessageAndTheUnreadCount() {
        RootActivity root = signIn();
        befriend("Kim");
        // Sam is befriended after Kim and then sends a message, so Sam is the newer contact and
        // must come first.
        server.sendMessage(befriend("Sam").id, server.getPlayer().id, "Hello there");
        pullDown(root.findViewById(R.id.srlFriends));

        ListView list = root.findViewById(R.id.lsvFriends);
        // The rows appear only after the refresh completes, so the test waits for both of them.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Sam", ((TextView) list.getChildAt(0).findViewById(R.id.txvName)).getText().toString());
        assertEquals("Hello there", ((TextView) list.getChildAt(0).findViewById(R.id.txvLastMessage)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.friendView_txvTime)).getText().length() > 0);
        assertEquals("Kim", ((TextView) list.getChildAt(1).findViewById(R.id.txvName)).getText().toString());
        TextView unread = root.findViewById(R.id.txvUnreadMessagesCount);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2", unread.getText().toString());
    }
}
