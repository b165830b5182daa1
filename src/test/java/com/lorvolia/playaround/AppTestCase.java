package com.lorvolia.playaround;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookTestAccount;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.util.ForegroundUtil;
import com.pusher.client.Pusher;
import com.renratro.privee.RKPusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.PlayAroundServer;

/**
 * Runs the app under Robolectric with the stand-in servers on this machine, and helps a test act as
 * a user: launch, tap, wait for the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected PlayAroundServer server;

    @Before
    public void startServers() throws Exception {
        // Each test starts from a reset test account and a newly started server.
        FacebookTestAccount.reset();
        server = PlayAroundServer.start();
    }

    @After
    public void clearProcessState() throws Exception {
        // Lets ButterKnife's click debouncer re-enable clicks for the next test.
        idle();
        // Robolectric runs every test in one JVM, so statics outlive a test's application. Left
        // set, they would carry the last test's Pusher and foreground state into the next test.
        clearProcessStatics();
    }

    /** One application per process on a device; each test here gets a new one. */
    private static void clearProcessStatics() throws ReflectiveOperationException {
        // Reflection reaches the field whatever its visibility.
        Field pusher = RKPusher.class.getDeclaredField("pusher");
        pusher.setAccessible(true);
        if (pusher.get(null) != null) {
            // Its connection ends with the process.
            ((Pusher) pusher.get(null)).disconnect();
        }
        clearStatic(ForegroundUtil.class, "instance");
        // Nulled only after the disconnect above, which needs its value.
        clearStatic(RKPusher.class, "pusher");
        clearStatic(RKPusher.class, "presenceChannel");
    }

    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A null target is how a static field is set. This fails for a primitive or a final field.
        field.set(null, null);
    }

    /** Starts the app as the launcher does. */
    protected static ActivityController<LoginActivity> launch() {
        // The same action and category the launcher sends, addressed to the login screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.lorvolia.playaround", LoginActivity.class.getName());
        // setup() takes the activity through create, start and resume and into view; idle() then
        // runs what those steps queued.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Builds the activity that the given one started last, as Android would show it. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        return startNextController(from, type).get();
    }

    protected static <T extends Activity> ActivityController<T> startNextController(Activity from, Class<T> type) {
        // Robolectric's record of started screens. This is null when nothing was started, and the
        // next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test if the app started a different screen from the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        idle();
        return next;
    }

    /** Signs in with the Facebook stand-in's account from the landing screen, up to the root screen. */
    protected static RootActivity signIn() {
        return signInController().get();
    }

    protected static ActivityController<RootActivity> signInController() {
        LoginActivity login = launch().get();
        // Forgets screens started during launch, so the wait below sees only the one started by
        // signing in.
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.btnLogin).performClick();
        // Signing in waits on the server's answer, so the root screen starts later, not within the
        // click.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return startNextController(login, RootActivity.class);
    }

    /** Opens the player's profile from the settings tab. */
    protected static ActivityController<ProfileActivity> openProfile(RootActivity root) {
        root.findViewById(R.id.tbvSettings).performClick();
        // Lets the settings tab show before its profile row is clicked.
        idle();
        root.findViewById(R.id.sivProfile).performClick();
        idle();
        return startNextController(root, ProfileActivity.class);
    }

    /** Makes the user a contact of the signed-in player: they met in a partner game and liked each other. */
    protected PlayAroundServer.User befriend(String name) {
        PlayAroundServer.User friend = server.createUser(name, 0, "01/02/1990");
        long playerId = server.getPlayer().id;
        server.meet(playerId, friend.id, "com.example.triviagame");
        server.like(friend.id, playerId);
        server.like(playerId, friend.id);
        return friend;
    }

    /**
     * Starts the app anew on the same data, as after the process was ended: a new object graph, the
     * saved data read again.
     */
    protected static void restartApp() throws ReflectiveOperationException {
        // Statics go first, so onCreate does not find the previous Pusher and foreground state
        // still set.
        clearProcessStatics();
        // Runs on the same application object in the same process, so files saved earlier are
        // still there to read.
        PlayAroundApplication.getInstance().onCreate();
    }

    /** Pulls the list down from its top, as to refresh it. */
    protected static void pullDown(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Down near the top (y 10), moved to 200 and then 500, and lifted, 50 ms apart. Every
        // event shares the same down time; only the event time advances.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, x, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, x, 500, 0));
        idle();
    }
    /** Touches the screen at the view's centre, as a finger would. */
    protected static void tap(Activity activity, View view) {
        // Lets the window lay out what has just been shown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Coordinates are window-relative, as the activity dispatches them: a 100x40 view at (20,
        // 300) is tapped at (70, 320).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = location[0] + view.getWidth() / 2f;
        float y = location[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down is a tap, well short of a long press.
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    protected static void returnResult(Activity caller, Activity finished) {
        // Only a finishing activity has a result to hand back.
        assertTrue(finished.isFinishing());
        // The request as the caller made it, so the result comes back with the caller's request
        // code.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
    /** Installs a game with a launcher screen on the phone. */
    protected static void install(String packageName) {
        PackageInfo game = new PackageInfo();
        game.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        // A package record alone has no launcher screen. This component and its MAIN/LAUNCHER
        // filter give it one, e.g. com.example.triviagame.MainActivity.
        ComponentName launcher = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** Clicks the first shown view whose text is the given one. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("No view shows " + text);
        }
        view.performClick();
        idle();
    }

    private static View findText(View view, String text) {
        // A view that is not VISIBLE is skipped with all its children. Only each view's own
        // visibility is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Case is ignored, so "OK" finds a button showing "Ok". The search is depth-first, and the
        // first match in child order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void idle() {
        // Runs everything due now on the main looper; delayed work stays queued until the looper's
        // clock moves on.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main thread until the condition holds, for the server's answers to arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not of the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            // Delayed work runs as the main thread's clock moves on.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // The sleep gives the server's threads real time to answer, which moving the
                // looper's clock does not do.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs what the last answer queued before the test reads the screen.
        idle();
    }

    /** The texts shown on the screen, in order. */
    protected static List<String> texts(Activity activity) {
        // The decor view holds the whole window, so bar titles count too.
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The order is depth-first, a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
