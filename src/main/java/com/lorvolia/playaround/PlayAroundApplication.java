/*
 * Android application class that builds the dependency component at process start and makes it
 * reachable from the rest of the app. It stores itself in a static field, builds the component
 * from two modules, has the component fill its injected fields, and then passes itself as context
 * to a group of those controllers. Activities cast getApplication() and call getComponent to
 * inject themselves. Static helpers expose the instance and its bus to code that has no context.
 * The component and the bus are only set once onCreate has run, so getInstance, getContext,
 * getComponent and getBus all return null before then.
 */
package com.lorvolia.playaround;

import android.app.Application;
import android.content.Context;

import com.lorvolia.playaround.controller.ApplicationController;
import com.lorvolia.playaround.controller.AudioController;
import com.lorvolia.playaround.controller.DialogController;
import com.lorvolia.playaround.controller.ExternalParameterController;
import com.lorvolia.playaround.controller.FriendController;
import com.lorvolia.playaround.controller.MediaController;
import com.lorvolia.playaround.controller.PartnerAppController;
import com.lorvolia.playaround.controller.PendingActionController;
import com.lorvolia.playaround.controller.PlayAroundSdkController;
import com.lorvolia.playaround.controller.PlayAroundWebServiceController;
import com.lorvolia.playaround.controller.PlayerController;
import com.lorvolia.playaround.controller.PushMessagingController;
import com.lorvolia.playaround.controller.RealTimeMessagingController;
import com.lorvolia.playaround.controller.RemoteNotificationController;
import com.lorvolia.playaround.controller.SharedPreferencesController;
import com.lorvolia.playaround.controller.SignificantTimeChangeController;
import com.lorvolia.playaround.controller.TimelineController;
import com.lorvolia.playaround.controller.UserController;
import com.lorvolia.playaround.controller.VibratorController;
import com.lorvolia.playaround.dependencyInjection.DaggerPlayAroundComponent;
import com.lorvolia.playaround.dependencyInjection.PlayAroundComponent;
import com.lorvolia.playaround.dependencyInjection.PlayAroundModule;
import com.lorvolia.playaround.dependencyInjection.WebServiceModule;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Builds the object graph at start; injecting the application creates every controller.
 */
public class PlayAroundApplication extends Application {

    /**
     * Assigned in onCreate and never cleared, so static callers see null only if they run before
     * the application has been created.
     */
    private static PlayAroundApplication instance;

    /**
     * Each of these is set by injectPlayAroundApplication in onCreate and is null before that
     * call; the controllers called below depend on injection having finished.
     */
    @Inject ApplicationController applicationController;
    @Inject SignificantTimeChangeController significantTimeChangeController;
    @Inject MediaController mediaController;
    @Inject PlayerController playerController;
    @Inject ExternalParameterController externalParameterController;
    @Inject SharedPreferencesController sharedPreferencesController;
    @Inject AudioController audioController;
    @Inject DialogController dialogController;
    @Inject FriendController friendController;
    @Inject UserController userController;
    @Inject RemoteNotificationController remoteNotificationController;
    @Inject RealTimeMessagingController realTimeMessagingController;
    @Inject VibratorController vibratorController;
    @Inject PushMessagingController pushMessagingController;
    @Inject PlayAroundWebServiceController playAroundWebServiceController;
    @Inject TimelineController timelineController;
    @Inject PartnerAppController partnerAppController;
    @Inject PlayAroundSdkController playAroundSdkController;
    @Inject PendingActionController pendingActionController;
    @Inject Tracker tracker;
    @Inject LocationService locationService;
    @Inject Bus bus;
    @Inject SharedPreferencesService sharedPreferencesService;

    /**
     * Built once in onCreate and handed to activities through getComponent so they can inject
     * their own fields from the same graph.
     */
    private PlayAroundComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built: services read the context while they are created.
        instance = this;

        // Both modules receive the application as their context; build() must finish before
        // injection, because injection draws every field from this component.
        component = DaggerPlayAroundComponent.builder()
                .setPlayAroundModule(new PlayAroundModule(this))
                .setWebServiceModule(new WebServiceModule(this))
                .build();
        // Must come before the calls below, which otherwise would call methods on fields that are
        // still null.
        component.injectPlayAroundApplication(this);

        // Preferences first: the launch screen reads the saved session.
        sharedPreferencesController.initPreferences(this);
        // Each controller is given the application itself rather than an activity, so the context
        // it holds lasts as long as the process.
        externalParameterController.setContext(this);
        pushMessagingController.setContext(this);
        mediaController.setContext(this);
        audioController.setContext(this);
        vibratorController.setContext(this);
        significantTimeChangeController.setContext(this);
        // isApplicationRunning later asks this same controller, so it must receive the application
        // here.
        applicationController.setApplication(this);
    }

    /**
     * Null before onCreate; activities call it right after setContentView to inject themselves.
     */
    public PlayAroundComponent getComponent() {
        return component;
    }

    /**
     * Returns the bus that injection assigned, or null if injection has not run yet.
     */
    public Bus getBus() {
        return bus;
    }

    public static PlayAroundApplication getInstance() {
        return instance;
    }

    /**
     * Returns the same object as getInstance, typed as Context for callers that need nothing more.
     */
    public static Context getContext() {
        return instance;
    }

    /**
     * True while one of the app's activities is in the foreground.
     */
    public static boolean isApplicationRunning() {
        // The null check lets callers ask before onCreate has run and get false; after that the
        // application controller decides.
        return instance != null && instance.applicationController.isRunning();
    }
}
