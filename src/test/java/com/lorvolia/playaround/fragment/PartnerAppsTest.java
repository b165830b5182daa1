package com.lorvolia.playaround.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.PartnerAppInformationActivity;
import com.lorvolia.playaround.activity.RootActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The games tab: partner games, their information and tutorial, and suggesting games. */
public class PartnerAppsTest extends AppTestCase {

    @Test
    public void theGamesListShowsEachGameWithItsPlayersAndLaunchesOrInstallsIt() {
        server.createUser("Sam", 0, "01/02/1990").apps.put("com.example.triviagame", "Sam");
        RootActivity root = signIn();
        ListView games = openGames(root);
        View trivia = games.getChildAt(0);
        assertTrue(texts(trivia).contains("Trivia Run"));
        assertTrue(texts(trivia).stream().anyMatch(text -> text.startsWith("Sam,")));

        clickText(trivia, "Install Trivia Run");
        Intent store = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.example.triviagame"));

        install("com.example.wordduel");
        root.findViewById(R.id.tbvSettings).performClick();
        idle();
        root.findViewById(R.id.tbvPartnerAppsList).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(root.findViewById(R.id.lsv_partnerapps), "Play Word Duel");
        assertEquals("com.example.wordduel", shadowOf(root).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aGamesInformationPlaysItsTutorial() {
        RootActivity root = signIn();
        ListView games = openGames(root);
        clickText(games.getChildAt(0), "Information");
        PartnerAppInformationActivity information = startNext(root, PartnerAppInformationActivity.class);

        assertTrue(texts(information).contains("How to play with PlayAround in Trivia Run"));
        ImageSwitcher tutorial = information.findViewById(R.id.ims_images);
        waitFor(() -> ((ImageView) tutorial.getCurrentView()).getDrawable() != null);
        Drawable first = ((ImageView) tutorial.getCurrentView()).getDrawable();
        waitFor(() -> ((ImageView) tutorial.getCurrentView()).getDrawable() != first);
    }

    @Test
    public void suggestingGamesOpensAnEmailProposingAPartnership() {
        RootActivity root = signIn();
        ListView games = openGames(root);
        // The suggestion ends the list.
        games.setSelection(games.getCount() - 1);
        waitFor(() -> texts(games).contains("Suggest a game"));
        clickText(games, "Suggest a game");

        Intent email = shadowOf(root).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Partnership proposal", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello, I would like my game to join PlayAround.", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the games tab once its games are shown. */
    private static ListView openGames(RootActivity root) {
        root.findViewById(R.id.tbvPartnerAppsList).performClick();
        idle();
        ListView games = root.findViewById(R.id.lsv_partnerapps);
        waitFor(() -> games.getChildCount() > 1);
        return games;
    }
}
