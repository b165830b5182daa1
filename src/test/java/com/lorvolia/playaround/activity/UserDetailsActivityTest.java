package com.lorvolia.playaround.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.PlayAroundServer;

public class UserDetailsActivityTest extends AppTestCase {

    @Test
    public void anAcquaintancesDetailsShowTheirPhotosInfoGamesAndALikeButton() {
        RootActivity root = signIn();
        PlayAroundServer.User player = server.getPlayer();
        PlayAroundServer.User sam = server.createUser("Sam", 0, "01/02/1990");
        sam.mood = "Ready to play";
        sam.photos.put(1, "/users/" + sam.id + "/photos/1.png");
        sam.photos.put(2, "/users/" + sam.id + "/photos/2.png");
        sam.latitude = 48.85;
        sam.longitude = 2.35;
        player.latitude = 48.90;
        player.longitude = 2.35;
        // The meeting gives the timeline its one event and the details their one game row, whose
        // store link names this package.
        server.meet(player.id, sam.id, "com.example.triviagame");

        root.findViewById(R.id.tbvTimeline).performClick();
        idle();
        pullDown(root.findViewById(R.id.srlEvents));
        ListView list = root.findViewById(R.id.lsvEvents);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.timelineEvent_imgvPlayed).performClick();
        UserDetailsActivity details = startNext(root, UserDetailsActivity.class);

        waitFor(() -> texts(details).contains("“Ready to play”"));
        assertTrue(texts(details).contains("Sam, " + PlayAroundServer.age("01/02/1990")));
        // The player is 0.05 degrees of latitude north of Sam at the same longitude, about 0.05 ×
        // 111 ≈ 5.6 km, shown rounded as 6 km.
        assertTrue(texts(details).contains("Last online a while ago away by 6 km"));
        assertEquals(2, ((ViewPager) details.findViewById(R.id.pgrPhotos)).getAdapter().getCount());
        LinearLayout games = details.findViewById(R.id.llytPartnerApps);
        assertEquals(1, games.getChildCount());

        clickText(games, "Install Trivia Run");
        Intent store = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.example.triviagame"));

        assertEquals(View.VISIBLE, details.findViewById(R.id.vieLike).getVisibility());
        details.findViewById(R.id.imgvLike).performClick();
        idle();
        // The like button opens a dialog, and its Like button makes the like that the server
        // records on the player.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Like");
        waitFor(() -> server.getPlayer().likes.contains(sam.id));
        // Liking must leave the game list as it was, with one row.
        assertEquals(1, games.getChildCount());
    }
}
