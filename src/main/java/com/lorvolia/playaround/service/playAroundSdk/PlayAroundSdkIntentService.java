package com.lorvolia.playaround.service.playAroundSdk;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.event.playAroundSdk.DidReceivePlayAroundSdkRequestEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Receives the requests that partner games send through the PlayAround SDK and hands them to the
 * app on the main thread.
 * <p>
 * A login request has the action ACTION_LOGIN, with EXTRA_REQUIRES_LOGIN and the game's EXTRA_TOKEN;
 * a request to open a section has ACTION_OPEN_APP, with EXTRA_APP_SECTION (a
 * {@link DidReceivePlayAroundSdkRequestEvent.AppSection} name), EXTRA_USER_ID and the requesting
 * game's package as EXTRA_SENDER_ID.
 */
public class PlayAroundSdkIntentService extends IntentService {

    public static final String ACTION_LOGIN = "com.lorvolia.playaround.ACTION_LOGIN";
    public static final String ACTION_OPEN_APP = "com.lorvolia.playaround.ACTION_OPEN_APP";
    public static final String EXTRA_REQUIRES_LOGIN = "com.lorvolia.playaround.EXTRA_REQUIRES_LOGIN";
    public static final String EXTRA_TOKEN = "com.lorvolia.playaround.EXTRA_TOKEN";
    public static final String EXTRA_APP_SECTION = "com.lorvolia.playaround.EXTRA_APP_SECTION";
    public static final String EXTRA_USER_ID = "com.lorvolia.playaround.EXTRA_USER_ID";
    public static final String EXTRA_SENDER_ID = "com.lorvolia.playaround.EXTRA_SENDER_ID";

    @Inject Bus bus;

    public PlayAroundSdkIntentService() {
        super("PlayAroundSdkIntentService");
    }

    /**
     * Runs on the IntentService's worker thread, one intent at a time, and injects itself on every
     * call, so bus is set before it is used.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        ((PlayAroundApplication) getApplication()).getComponent().injectPlayAroundSdkIntentService(this);

        // Final so that the Runnable below can capture it.
        final DidReceivePlayAroundSdkRequestEvent event;
        if (ACTION_LOGIN.equals(intent.getAction())) {
            LoginInformation loginInformation = new LoginInformation();
            loginInformation.setToken(intent.getStringExtra(EXTRA_TOKEN));
            // A missing EXTRA_REQUIRES_LOGIN reads as false.
            event = new DidReceivePlayAroundSdkRequestEvent(DidReceivePlayAroundSdkRequestEvent.RequestType.LOGIN,
                    intent.getBooleanExtra(EXTRA_REQUIRES_LOGIN, false), loginInformation);
        } else if (ACTION_OPEN_APP.equals(intent.getAction())) {
            // A missing EXTRA_USER_ID reads as 0, and a missing or unknown section becomes null
            // instead of failing the request.
            event = new DidReceivePlayAroundSdkRequestEvent(DidReceivePlayAroundSdkRequestEvent.RequestType.OPEN_APP,
                    intent.getLongExtra(EXTRA_USER_ID, 0), intent.getStringExtra(EXTRA_SENDER_ID),
                    appSection(intent.getStringExtra(EXTRA_APP_SECTION)));
        } else {
            // An intent with any other action, or with none, posts nothing.
            return;
        }

        // Subscribers receive the event on the main thread, not on this worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        });
    }

    /** The requested section, or null when none or an unknown one is given. */
    private static DidReceivePlayAroundSdkRequestEvent.AppSection appSection(String name) {
        try {
            // valueOf throws NullPointerException on null, hence the check. Matching is exact, so
            // a name in another case matches no section.
            return name == null ? null : DidReceivePlayAroundSdkRequestEvent.AppSection.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
