/*
 * Robolectric tests of the timeline tab, which lists people the player met through partner games.
 * Each test signs in, seeds the server with users and meetings, opens the tab from the root screen
 * and checks the result. The checks cover the rows' order and text, the store link, refresh by
 * pull-down, the empty state, and liking with its confirmation popup and match screen.
 * openTimeline pulls the list down and waits for rows to be laid out, and rowText reads one text
 * field of one row.
 */
package com.lorvolia.playaround.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.MatchActivity;
import com.lorvolia.playaround.activity.RootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.PlayAroundServer;

/** The timeline tab: acquaintances met in partner games, and liking them. */
public class TimelineTest extends AppTestCase {

    @Test
    public void theTimelineShowsTheAcquaintancesNewestFirstAndRefreshes() {
        RootActivity root = signIn();
        long playerId = server.getPlayer().id;
        server.meet(playerId, server.createUser("Sam", 0, "01/02/1990").id, "com.example.triviagame");
        server.meet(playerId, server.createUser("Kim", 1, "01/02/1994").id, "com.example.wordduel");
        ListView list = openTimeline(root);

        // Kim was met after Sam, so newest first puts Kim at row 0 and Sam at row 1; the name
        // field ends with a comma.
        assertEquals("Kim,", rowText(list, 0, R.id.txvPlayedName));
        assertEquals("Like Kim?", rowText(list, 0, R.id.txvDescription));
        assertEquals("Word Duel", rowText(list, 0, R.id.txvPartnerName));
        assertEquals("Sam,", rowText(list, 1, R.id.txvPlayedName));
        // A game that isn't installed opens its store page.
        clickText(list.getChildAt(0), "Word Duel");
        // Only the game's package name is looked for in the started intent's data, not the whole
        // store address.
        assertTrue(shadowOf(root).getNextStartedActivity().getDataString().contains("com.example.wordduel"));

        server.meet(playerId, server.createUser("Lee", 0, "01/02/1992").id, "com.example.triviagame");
        // Lee, met after the list loaded, shows only once the list is pulled down again, and as
        // the newest he takes row 0.
        pullDown(root.findViewById(R.id.srlEvents));
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("Lee,", rowText(list, 0, R.id.txvPlayedName));
    }

    @Test
    public void theEmptyTimelineOpensTheGamesTab() {
        RootActivity root = signIn();
        // No one has been met, so the tab is opened directly rather than through openTimeline,
        // whose wait for rows would never be met.
        root.findViewById(R.id.tbvTimeline).performClick();
        idle();
        clickText(root.getWindow().getDecorView(), "Find games");
        // The games tab is recognised by its install offer for the trivia game.
        waitFor(() -> texts(root).contains("Install Trivia Run"));
    }

    @Test
    public void theFirstLikeAsksAndItsLikeAnswerLikesAndAMutualLikeMakesAMatch() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = server.createUser("Sam", 0, "01/02/1990");
        server.meet(server.getPlayer().id, sam.id, "com.example.triviagame");
        ListView list = openTimeline(root);

        list.getChildAt(0).findViewById(R.id.timelineEvent_imgvLike).performClick();
        idle();
        // The first like shows a confirmation popup instead of liking at once.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(texts(popup).contains("Like this player?"));
        clickText(popup.getWindow().getDecorView(), "Like");
        // The like reaches the server asynchronously, so the test waits for it before checking
        // that the row's heart shows the liked drawable.
        waitFor(() -> server.getPlayer().likes.contains(sam.id));
        ImageView heart = list.getChildAt(0).findViewById(R.id.timelineEvent_imgvLike);
        assertEquals(R.drawable.timeline_btn_liked, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // Sam likes back only after the server reports the player subscribed, and earlier started
        // activities are cleared so the next one seen comes from the match.
        waitFor(() -> server.isSubscribed(server.getPlayer().id));
        shadowOf(root).clearNextStartedActivities();
        server.like(sam.id, server.getPlayer().id);
        // The mutual like makes Sam a contact on the server at once, while the app's match screen
        // follows asynchronously.
        assertTrue(server.getPlayer().contacts.contains(sam.id));
        waitFor(() -> shadowOf(root).peekNextStartedActivity() != null);
        assertEquals(MatchActivity.class.getName(), shadowOf(root).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePopupsOtherAnswerDoesNotLikeAndLaterLikesGoStraightThrough() {
        RootActivity root = signIn();
        long playerId = server.getPlayer().id;
        PlayAroundServer.User sam = server.createUser("Sam", 0, "01/02/1990");
        PlayAroundServer.User kim = server.createUser("Kim", 1, "01/02/1994");
        server.meet(playerId, sam.id, "com.example.triviagame");
        server.meet(playerId, kim.id, "com.example.triviagame");
        ListView list = openTimeline(root);

        // Row 1 is Sam, met first; answering Not now leaves him unliked, and the count of shown
        // dialogs is kept for the check below.
        list.getChildAt(1).findViewById(R.id.timelineEvent_imgvLike).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Not now");
        int dialogs = ShadowDialog.getShownDialogs().size();

        // Row 0 is Kim; this later like goes to the server with no new popup, so the dialog count
        // stays the same.
        list.getChildAt(0).findViewById(R.id.timelineEvent_imgvLike).performClick();
        waitFor(() -> server.getPlayer().likes.contains(kim.id));
        assertFalse(server.getPlayer().likes.contains(sam.id));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Opens the tab, pulls the list down to load it and waits for at least one laid-out row, so
     * callers must seed a meeting first.
     */
    private static ListView openTimeline(RootActivity root) {
        root.findViewById(R.id.tbvTimeline).performClick();
        idle();
        pullDown(root.findViewById(R.id.srlEvents));
        ListView list = root.findViewById(R.id.lsvEvents);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * getChildAt counts laid-out rows, so row 0 is the top visible one; an id whose view is not a
     * TextView throws ClassCastException.
     */
    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
