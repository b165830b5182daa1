/*
 * Tracks whether any activity of the app is on screen and notifies listeners when the app enters
 * or leaves the foreground. One shared instance is registered for lifecycle callbacks. A resume
 * marks the app as foreground at once. A pause schedules a check 750 ms later, so when the user
 * moves between activities the next resume cancels the check and nothing is reported. The check
 * runs on the Handler of the thread that created the instance.
 */
package com.lorvolia.playaround.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundUtil implements Application.ActivityLifecycleCallbacks {

    private static ForegroundUtil instance;

    static final String TAG = ForegroundUtil.class.getName();

    /**
     * foreground holds the state last reported to listeners; paused is set on each pause and
     * cleared on each resume.
     */
    boolean foreground = false, paused = true;
    private Handler handler = new Handler();
    private Runnable pendingCheck;
    /**
     * Copy-on-write lets listeners be added while a notification loop is iterating.
     */
    List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static interface Listener {
        void onForeground();
        void onBackground();
    }

    /**
     * Creates the shared instance and registers it for activity lifecycle callbacks on first call.
     */
    public static ForegroundUtil init(Application app){
        if (instance == null) {
            instance = new ForegroundUtil();
            app.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundUtil getInstance(Application app){
        if (instance == null) {
            ForegroundUtil.init(app);
        }
        return instance;
    }

    public void addListener(Listener listener){
        listeners.add(listener);
    }


    public void onActivityResumed(Activity activity){
        paused = false;
        // Listeners get onForeground only on the change from background, not on every resume.
        boolean wasBackground = !foreground;
        foreground = true;

        if (pendingCheck != null){
            handler.removeCallbacks(pendingCheck);
        }

        if (wasBackground){
            for (Listener l : listeners){
                try {
                    l.onForeground();
                } catch (Exception e){
                    Log.e(TAG, "Listener threw exception!", e);
                }
            }
        }
    }

    public void onActivityPaused(Activity activity) {
        paused = true;

        if (pendingCheck != null){
            handler.removeCallbacks(pendingCheck);
        }

        // Keeping the posted Runnable in pendingCheck lets the next resume or pause cancel it.
        handler.postDelayed(pendingCheck = new Runnable() {
            public void run() {
                // Both flags must still hold after the delay: a resume in between clears paused,
                // and an earlier report has already cleared foreground.
                if (foreground && paused){
                    foreground = false;
                    for (Listener l : listeners){
                        try {
                            l.onBackground();
                        } catch (Exception e){
                            Log.e(TAG, "Listener threw exception!", e);
                        }
                    }
                }
            }
        }, 750);
    }
    public void onActivityCreated(Activity activity, Bundle bundle){ }
    public void onActivityStarted(Activity activity){ }
    public void onActivityStopped(Activity activity){ }
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle){ }
    public void onActivityDestroyed(Activity activity){ }
}
