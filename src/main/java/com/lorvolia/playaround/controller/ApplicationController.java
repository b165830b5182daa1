/*
 * Ties the app's life cycle to its services and controllers. setApplication starts the tracker,
 * location service, messaging and SDK controllers, then registers this object for activity
 * callbacks and as a foreground listener. From then on, foreground changes flip the running flag
 * and post resume or pause events on the bus. Each resumed activity is handed to the dialog and
 * messaging controllers and reported to the tracker. The tracking session is started only on the
 * first resume. onBackground passes the stored application to the tracker, so setApplication must
 * run before the app can go to the background.
 */
package com.lorvolia.playaround.controller;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.event.application.ApplicationDidPauseEvent;
import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.util.ForegroundUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the application's life: starts the services that need it, hands the resumed activity to
 * the controllers that show things, and tells the app when it comes to the foreground or leaves
 * it.
 */
@Singleton
public class ApplicationController implements ForegroundUtil.Listener, Application.ActivityLifecycleCallbacks {

    private final Bus bus;
    private final Tracker tracker;
    private final RealTimeMessagingController realTimeMessagingController;
    private final LocationService locationService;
    private final DialogController dialogController;
    private final PlayAroundSdkController playAroundSdkController;
    /**
     * Null until setApplication; onBackground hands it to the tracker.
     */
    private PlayAroundApplication application;
    /**
     * Set on the first resume and never cleared here, so startSession runs at most once per
     * controller instance.
     */
    private boolean sessionStarted;
    /**
     * Written only by the foreground callbacks; false until the first onForeground.
     */
    private boolean running;

    @Inject
    public ApplicationController(Bus bus, Tracker tracker, RealTimeMessagingController realTimeMessagingController,
                                 LocationService locationService, DialogController dialogController,
                                 PlayAroundSdkController playAroundSdkController) {
        this.bus = bus;
        this.tracker = tracker;
        this.realTimeMessagingController = realTimeMessagingController;
        this.locationService = locationService;
        this.dialogController = dialogController;
        this.playAroundSdkController = playAroundSdkController;
    }

    /**
     * Call once, before any activity resumes. The services get the context first and the callbacks
     * are registered last, so a resume seen here finds the tracker initialized and the controllers
     * holding the application.
     */
    public void setApplication(PlayAroundApplication application) {
        this.application = application;
        tracker.initialize(application);
        locationService.start(application);
        realTimeMessagingController.setContext(application);
        playAroundSdkController.setApplication(application);
        application.registerActivityLifecycleCallbacks(this);
        // onForeground and onBackground are driven by the listener registered here.
        ForegroundUtil.init(application).addListener(this);
    }

    /**
     * True while one of the app's activities is in the foreground.
     */
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onForeground() {
        running = true;
        bus.post(new ApplicationDidResumeEvent());
    }

    @Override
    public void onBackground() {
        running = false;
        // The tracker hears of the background before subscribers get the pause event.
        tracker.onBackground(application);
        bus.post(new ApplicationDidPauseEvent());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the activity these controllers hold, so they act on the latest
        // resumed screen.
        dialogController.setActivity(activity);
        realTimeMessagingController.setActivity(activity);
        // The tracking session starts with the first activity, before the app's first requests.
        if (!sessionStarted) {
            sessionStarted = true;
            tracker.startSession(activity);
        }
        // Runs on every resume, including the first, where it follows startSession.
        tracker.onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Matches the onResume call made for the same activity.
        tracker.onPause(activity);
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
