/*
 * Robolectric tests of the games tab. Each game row lists the players who use it and offers to
 * install the game or play it; the information screen cycles through tutorial images; the last row
 * suggests a game by email. The test server's users gain games through their apps maps, keyed by
 * package name. openGames switches to the tab and waits for its rows, and every test reads the
 * views that result.
 */
package com.lorvolia.playaround.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The games tab: partner games, their information and tutorial, and suggesting games. */
public class PartnerAppsTest extends AppTestCase {

    @Test
    public void theGamesListShowsEachGameWithItsPlayersAndLaunchesOrInstallsIt() {
        // A user's apps map, from package name to name, makes that user a player of Trivia Run.
        server.createUser("Sam", 0, "01/02/1990").apps.put("com.example.triviagame", "Sam");
        RootActivity root = signIn();
        ListView games = openGames(root);
        View trivia = games.getChildAt(0);
        assertTrue(texts(trivia).contains("Trivia Run"));
        // Each player is shown as text that begins with the name followed by a comma.
        assertTrue(texts(trivia).stream().anyMatch(text -> text.startsWith("Sam,")));

        // Trivia Run is not installed, so its button offers an install, which opens a VIEW intent
        // carrying the package name.
        clickText(trivia, "Install Trivia Run");
        Intent store = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.example.triviagame"));

        // After Word Duel is installed, the test leaves the tab and comes back, so the list is
        // rebuilt and now sees the package.
        install("com.example.wordduel");
        root.findViewById(R.id.tbvSettings).performClick();
        idle();
        root.findViewById(R.id.tbvPartnerAppsList).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickText(root.findViewById(R.id.lsv_partnerapps), "Play Word Duel");
        assertEquals("com.example.wordduel", shadowOf(root).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aRowShowsOnlyItsOwnGamesPlayersWhenTheListReusesIt() {
        server.createUser("Sam", 0, "01/02/1990").apps.put("com.example.triviagame", "Sam");
        server.createUser("Kim", 0, "01/02/1990").apps.put("com.example.triviagame", "Kim");
        server.createUser("Lee", 0, "01/02/1990").apps.put("com.example.wordduel", "Lee");
        ListView games = openGames(signIn());

        // Passing null builds a new row for game 0, Trivia Run; passing that row for position 1
        // makes the adapter reuse it for Word Duel.
        View row = games.getAdapter().getView(0, null, games);
        games.getAdapter().getView(1, row, games);
        assertTrue(texts(row).stream().anyMatch(text -> text.startsWith("Lee,")));
        // The reused row must not keep Sam or Kim from its earlier game.
        assertFalse(texts(row).stream().anyMatch(text -> text.startsWith("Sam,") || text.startsWith("Kim,")));
    }

    @Test
    public void aGamesInformationPlaysItsTutorialUntilClosed() throws Exception {
        RootActivity root = signIn();
        ListView games = openGames(root);
        clickText(games.getChildAt(0), "Information");
        ActivityController<PartnerAppInformationActivity> information = startNextController(root, PartnerAppInformationActivity.class);

        assertTrue(texts(information.get()).contains("How to play with PlayAround in Trivia Run"));
        ImageSwitcher tutorial = information.get().findViewById(R.id.ims_images);
        waitFor(() -> ((ImageView) tutorial.getCurrentView()).getDrawable() != null);
        Drawable first = ((ImageView) tutorial.getCurrentView()).getDrawable();
        // A different drawable shows that the tutorial advanced by itself.
        waitFor(() -> ((ImageView) tutorial.getCurrentView()).getDrawable() != first);

        // Once the screen is destroyed, the switcher must stop changing images.
        information.pause().stop().destroy();
        Drawable shown = ((ImageView) tutorial.getCurrentView()).getDrawable();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Lets an image load still under way arrive.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Neither the looper time nor a late image load may replace the image shown when the
        // screen closed.
        assertSame(shown, ((ImageView) tutorial.getCurrentView()).getDrawable());
    }

    @Test
    public void suggestingGamesOpensAnEmailProposingAPartnership() {
        RootActivity root = signIn();
        ListView games = openGames(root);
        // The suggestion ends the list.
        games.setSelection(games.getCount() - 1);
        waitFor(() -> texts(games).contains("Suggest a game"));
        clickText(games, "Suggest a game");

        // The started intent carries the email as its EXTRA_INTENT, so the subject and text are
        // read from that inner intent.
        Intent email = shadowOf(root).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Partnership proposal", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello, I would like my game to join PlayAround.", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the games tab once its games are shown. */
    private static ListView openGames(RootActivity root) {
        root.findViewById(R.id.tbvPartnerAppsList).performClick();
        idle();
        ListView games = root.findViewById(R.id.lsv_partnerapps);
        // The test waits for more than one row, not only for the first.
        waitFor(() -> games.getChildCount() > 1);
        return games;
    }
}
