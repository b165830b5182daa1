/*
 * Robolectric tests of requests that partner games send to the app's SDK service: a login request,
 * and open-app requests for a conversation, the profile, user details or an unknown section.
 * request runs PlayAroundSdkIntentService directly on each intent and idles. The tests then check
 * the broadcasts sent, the activities started and the text on screen. Requests made while signed
 * out or in the background are checked to take effect only after sign-in or when the root screen
 * resumes.
 */
package com.lorvolia.playaround.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvolia.playaround.AppTestCase;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.FriendMessagesActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.UserDetailsActivity;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.service.playAroundSdk.PlayAroundSdkIntentService;
import com.swrve.sdk.SwrveInstance;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.PlayAroundServer;

/** Requests that partner games send through the PlayAround SDK. */
public class PartnerSdkRequestTest extends AppTestCase {

    /**
     * The requesting game: the sender of every open-app request, and the app that back from user
     * details returns to.
     */
    private static final String GAME = "com.example.triviagame";

    @Test
    public void aSignedInPlayersLoginRequestIsAnsweredAtOnceToAppsGrantedTheAnswer() {
        signIn();
        List<Intent> received = new ArrayList<>();
        Application application = RuntimeEnvironment.getApplication();
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.lorvolia.playaround.ACTION_LOGIN_COMPLETED"), Context.RECEIVER_EXPORTED);
        // The receive permission has not been granted yet, so the login-completed broadcast does
        // not reach this receiver and the list stays empty.
        request(new Intent(PlayAroundSdkIntentService.ACTION_LOGIN));
        assertTrue(received.isEmpty());

        shadowOf(application).grantPermissions("com.lorvolia.playaround.permission.RECEIVE_LOGIN_COMPLETED");
        request(new Intent(PlayAroundSdkIntentService.ACTION_LOGIN));
        // The answer holds the player's id as a quoted userId field and the sign-in token.
        String answer = received.get(0).getStringExtra("com.lorvolia.playaround.EXTRA_LOGIN_COMPLETED_INFORMATION");
        assertTrue(answer.contains("\"userId\":\"" + server.getPlayer().id + "\""));
        assertTrue(answer.contains("facebook-test-token-1"));
    }

    @Test
    public void aSignedOutPlayersLoginRequestIsAnsweredAfterSignIn() {
        LoginActivity login = launch().get();
        request(new Intent(PlayAroundSdkIntentService.ACTION_LOGIN));
        // While signed out no answer is broadcast; one appears only after the login button signs
        // in.
        assertEquals(null, loginCompleted());

        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> loginCompleted() != null);
        assertTrue(loginCompleted().contains("\"userId\":\"" + server.getPlayer().id + "\""));
    }

    @Test
    public void aRequestToOpenAConversationOrTheProfileOpensIt() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = befriend("Sam");
        // The friends list is pulled down and shows Sam, so the conversation request below can
        // find him.
        pullDown(root.findViewById(R.id.srlFriends));
        waitFor(() -> texts(root).contains("Sam"));

        request(openApp("FRIEND_MESSAGES", sam.id));
        FriendMessagesActivity conversation = startNext(root, FriendMessagesActivity.class);
        assertTrue(texts(conversation).contains("Sam"));

        // The profile section takes no user, so 0 is passed; success shows as the settings text on
        // the root screen.
        request(openApp("PROFILE", 0));
        assertTrue(texts(root).contains("Contact us"));
    }

    @Test
    public void aConversationRequestedWhileSignedOutOpensAfterSignIn() {
        RootActivity root = signIn();
        PlayAroundServer.User sam = befriend("Sam");
        root.findViewById(R.id.tbvSettings).performClick();
        idle();
        root.findViewById(R.id.sivLogout).performClick();
        idle();
        // Pressing the popup's negative button is what signs out here, as the wait that follows
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_button).performClick();
        // The root screen closes once the app itself, not only the server, has signed out.
        waitFor(root::isFinishing);

        // The request is held while signed out; friend_count is removed so that the wait below
        // sees only the value set by this sign-in.
        request(openApp("FRIEND_MESSAGES", sam.id));
        SwrveInstance.getInstance().getUserAttributes().remove("friend_count");
        LoginActivity login = launch().get();
        login.findViewById(R.id.btnLogin).performClick();
        // The conversation opens only for a friend already loaded: the friends list arrives
        // (the trackers are told its size) before the root screen shows.
        waitFor(() -> "1".equals(SwrveInstance.getInstance().getUserAttributes().get("friend_count")));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The login screen starts the root screen, which in turn starts the held conversation.
        RootActivity signedIn = startNext(login, RootActivity.class);
        assertTrue(texts(startNext(signedIn, FriendMessagesActivity.class)).contains("Sam"));
    }

    @Test
    public void anOpenAppRequestWithoutAKnownSectionIsIgnored() {
        RootActivity root = signIn();
        // A null section and an unknown one are both ignored, and nothing is started.
        request(openApp(null, 0));
        request(openApp("SHOP", 0));
        assertEquals(null, shadowOf(root).getNextStartedActivity());
    }

    @Test
    public void userDetailsRequestedWhileInTheBackgroundOpenWhenTheRootScreenResumesAndBackReturnsToTheGame() {
        ActivityController<RootActivity> root = signInController();
        PlayAroundServer.User sam = server.createUser("Sam", 0, "01/02/1990");
        server.meet(server.getPlayer().id, sam.id, GAME);
        // The game is installed so that back from user details can start it.
        install(GAME);
        // This puts the root screen in the background; idling the main looper for a second runs
        // the tasks due in that time.
        root.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        request(openApp("USER_DETAILS", sam.id));
        // A request that arrives in the background first goes through the login screen; user
        // details open only after the root screen restarts and resumes.
        assertEquals(LoginActivity.class.getName(), shadowOf(root.get()).getNextStartedActivity().getComponent().getClassName());
        root.restart().resume();
        idle();
        UserDetailsActivity details = startNext(root.get(), UserDetailsActivity.class);
        // The expected text joins the name with the age that the server's age helper computes from
        // the birth date.
        waitFor(() -> texts(details).contains("Sam, " + PlayAroundServer.age("01/02/1990")));

        details.onBackPressed();
        idle();
        // Back from details starts an activity of the requesting game's package.
        assertEquals(GAME, shadowOf(details).getNextStartedActivity().getComponent().getPackageName());
    }

    /** A partner game's request, as the SDK sends it to the app's service. */
    private static void request(Intent intent) {
        // The intent is addressed to the app's package; the service is built and run directly, and
        // the looper is idled so its posted work finishes.
        intent.setPackage("com.lorvolia.playaround");
        Robolectric.buildIntentService(PlayAroundSdkIntentService.class, intent).create().handleIntent();
        idle();
    }

    /**
     * A null section still puts the extra, with a null value, and GAME is always named as the
     * sender.
     */
    private static Intent openApp(String section, long userId) {
        return new Intent(PlayAroundSdkIntentService.ACTION_OPEN_APP)
                .putExtra(PlayAroundSdkIntentService.EXTRA_APP_SECTION, section)
                .putExtra(PlayAroundSdkIntentService.EXTRA_USER_ID, userId)
                .putExtra(PlayAroundSdkIntentService.EXTRA_SENDER_ID, GAME);
    }

    /** The answer of the last login-completed broadcast, or null. */
    private static String loginCompleted() {
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        String answer = null;
        // Robolectric keeps every broadcast sent in the test, including answers to earlier
        // requests, so later matches overwrite earlier ones until the latest is left.
        for (Intent broadcast : broadcasts) {
            if ("com.lorvolia.playaround.ACTION_LOGIN_COMPLETED".equals(broadcast.getAction())) {
                answer = broadcast.getStringExtra("com.lorvolia.playaround.EXTRA_LOGIN_COMPLETED_INFORMATION");
            }
        }
        return answer;
    }
}
