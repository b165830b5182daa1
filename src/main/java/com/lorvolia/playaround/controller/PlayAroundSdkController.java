package com.lorvolia.playaround.controller;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.constant.PlayAroundConstant;
import com.lorvolia.playaround.event.application.ApplicationDidStartForFirstTimeEvent;
import com.lorvolia.playaround.event.application.OpenAppMainActivityEvent;
import com.lorvolia.playaround.event.application.PressBackEvent;
import com.lorvolia.playaround.event.pendingAction.AddPendingActionEvent;
import com.lorvolia.playaround.event.playAroundSdk.CheckIfSdkRequestShouldHaveBeenReceivedEvent;
import com.lorvolia.playaround.event.playAroundSdk.DidReceivePlayAroundSdkRequestEvent;
import com.lorvolia.playaround.event.playAroundSdk.DidReceivePlayAroundSdkRequestEvent.RequestType;
import com.lorvolia.playaround.event.playAroundSdk.GoBackToSdkRequestingApplicationEvent;
import com.lorvolia.playaround.event.playAroundSdk.SendLoginCompletedBroadcastEvent;
import com.lorvolia.playaround.event.playAroundSdk.ShowFirstConnexionFromSdkMessageEvent;
import com.lorvolia.playaround.event.playAroundSdk.StartNewGameEvent;
import com.lorvolia.playaround.event.root.OpenFriendMessagesEvent;
import com.lorvolia.playaround.event.root.OpenUserDetailsEvent;
import com.lorvolia.playaround.event.root.SetRootActiveTabEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendsEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.model.pendingAction.PendingActionTrigger;
import com.lorvolia.playaround.model.playAroundSdk.LoginCompletedBroadcastInformationExtra;
import com.lorvolia.playaround.model.playAroundSdk.LoginCompletedSuccessBroadcastInformation;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkError;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.facebook.FacebookService;
import com.lorvolia.playaround.service.playAroundSdk.LoginInformation;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link PlayAroundSdkController} controls the events related to the PlayAround SDK.
 */
@Singleton
public class PlayAroundSdkController {

    //********************************************************************************
    // -- Enums & Static Variables
    //********************************************************************************

    private static final Logger logger = LoggerFactory.getLogger(PlayAroundSdkController.class);

    //********************************************************************************
    // -- Members Variables
    //********************************************************************************
    /**
     * A reference the Android Application.
     */
    private PlayAroundApplication application;
    /**
     * A reference to a PlayAround Sdk model.
     */
    private PlayAroundSdkModel sdkModel;
    /**
     * A reference to an Otto Bus.
     */
    private Bus bus;
    /**
     * A reference to a SharedPreference service.
     */
    private final SharedPreferencesService sharedPreferences;
    /**
     * A reference to a facebook service.
     */
    private final FacebookService facebookService;
    /**
     * A reference to a PlayerModel.
     */
    private PlayerModel playerModel;
    /**
     * A boolean indicating whether a request from PlayAround SDK is pending.
     */
    private boolean sdkRequestPending;
    /**
     * A boolean indicating whether the application started for the first time.
     */
    private boolean appStartedForFirstTime;
    /**
     * A reference to the login information extra of the PlayAround SDK's first intent.
     */
    private LoginInformation loginInformation;


    //********************************************************************************
    // -- Methods
    //********************************************************************************
    /**
     * Instantiate a new PlayAroundSdkController.
     *
     * @param playerModel     the reference to the player model.
     * @param facebookService the reference to the facebook service.
     * @param sdkModel        the reference to the sdk model.
     * @param sharedPreferences the reference to the shared preferences.
     * @param bus             the reference to the otto event bus.
     */
    @Inject
    public PlayAroundSdkController(PlayerModel playerModel, FacebookService facebookService, PlayAroundSdkModel sdkModel, SharedPreferencesService sharedPreferences, Bus bus) {
        // Fields are assigned before registering, so any event the bus delivers finds its
        // collaborators set. The application is not among them: it stays null until setApplication
        // runs, and all handlers except broadcastLoginCompleted use it directly.
        this.playerModel = playerModel;
        this.facebookService = facebookService;
        this.sdkModel = sdkModel;
        this.sharedPreferences = sharedPreferences;
        this.bus = bus;
        registerWithBus(bus);
    }

    /**
     * Register with an Otto Bus to receive events.
     *
     * @param bus an Otto Bus
     */
    private void registerWithBus(Bus bus) {
        bus.register(this);
    }

    /**
     * Events that are posted when the application start for the first time.
     *
     * @param event the event related to the application start for the first time.
     */
    @Subscribe
    public void applicationDidStartForFirstTime(ApplicationDidStartForFirstTimeEvent event) {
        // The flag is set before the broadcast. It stays true until broadcastLoginCompleted finds
        // a stored login token while the app is running.
        appStartedForFirstTime = true;
        // This broadcast carries no extras, so receivers learn only that the first launch
        // happened.
        Intent intent = new Intent("com.lorvolia.playaround.ACTION_PLAYAROUND_FIRST_LAUNCHED");
        application.sendBroadcast(intent);
    }

    /**
     * Events that are posted when the player logout.
     *
     * @param event the event related to the player's logout.
     */
    @Subscribe
    public void sendLogoutBroadcast(PlayerDidLogOutEvent event) {
        Intent intent = new Intent("com.lorvolia.playaround.ACTION_DID_LOGOUT");
        application.sendBroadcast(intent);
    }


    /**
     * Event that is posted when receiving an intent from the PlayAround SDK.
     *
     * @param event the event related to the intent from the PlayAround SDK.
     */
    @Subscribe
    public void didReceivePlayAroundSdkRequest(DidReceivePlayAroundSdkRequestEvent event) {
        // Marks a request as in progress. Only broadcastLoginCompleted clears it, so an OPEN_APP
        // request leaves it set.
        this.sdkRequestPending = true;
        // This is overwritten on every request, even with null, so broadcastLoginCompleted always
        // reads the latest request's token.
        loginInformation = event.getLoginInformation();
        switch (event.getRequestType()) {
            case LOGIN:
                // Make sure that the user is still logged
                if (event.getRequiresLogin()) {
                    broadcastLoginCompleted(event.getRequiresLogin());
                } else {
                    if (this.playerModel.isLoggedIn()) {
                        broadcastLoginCompleted(event.getRequiresLogin());
                    } else {
                        // Falls back to the stored Facebook token when the player model reports
                        // logged out.
                        if (isFacebookSessionValid()) {
                            broadcastLoginCompleted(event.getRequiresLogin());
                        } else {
// Add pending action to post on first connexion from SDK
                            if (appStartedForFirstTime) {
                                bus.post(new AddPendingActionEvent(PendingActionTrigger.LOGIN, new ShowFirstConnexionFromSdkMessageEvent(), true));
                            }
                            // The answer waits for the LOGIN trigger. Its handler calls
                            // broadcastLoginCompleted(false), so a failure at that point reports
                            // Unknown.
                            bus.post(new AddPendingActionEvent(PendingActionTrigger.LOGIN, new SendLoginCompletedBroadcastEvent(), true));
                            // Launch only when not running, so the user can log in and fire the
                            // LOGIN trigger.
                            if (!PlayAroundApplication.isApplicationRunning()) {
                                ExternalApplicationUtil.launchApp(application, PlayAroundConstant.getAppPackage());
                            }
                        }
                    }
                }
                break;
            case OPEN_APP:
                // A null section is only logged. No answer is broadcast for it.
                if (event.getAppSection() != null) {
                    // Choose the event to post depending on the requested app section
                    Object eventToPostOnSuccess = null;
                    switch (event.getAppSection()) {
                        case PROFILE:
                            eventToPostOnSuccess = new SetRootActiveTabEvent(Tab.SETTINGS);
                            break;
                        case USER_DETAILS:
                            // A user id of 0 counts as absent. eventToPostOnSuccess then stays
                            // null and the request ends in the error log below.
                            if (event.getUserId() != 0) {
                                eventToPostOnSuccess = new OpenUserDetailsEvent(event.getUserId(), event.getSenderId());
                            }
                            break;
                        case FRIENDS_LIST:
                            // The friends request is posted immediately, even when the tab switch
                            // itself is deferred.
                            bus.post(new GetFriendsEvent(true));
                            eventToPostOnSuccess = new SetRootActiveTabEvent(Tab.FRIENDS_LIST);
                            break;
                        case FRIEND_MESSAGES:
                            if (event.getUserId() != 0) {
                                eventToPostOnSuccess = new OpenFriendMessagesEvent(event.getUserId(), event.getSenderId());
                            }
                            break;
                    }
                    if (eventToPostOnSuccess != null) {
                        if (isFacebookSessionValid()) {
                            // If the app is not running, there is no root screen to act on yet, so
                            // the event waits for ROOT_ACTIVITY_RESUMED.
                            if (!PlayAroundApplication.isApplicationRunning()) {
 // Add pending action after application launch
                                bus.post(new AddPendingActionEvent(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, eventToPostOnSuccess, true));
                            } else {
                                bus.post(eventToPostOnSuccess);
                            }
                        } else {
 // Add pending action once the root screen shows after login
                            bus.post(new AddPendingActionEvent(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, eventToPostOnSuccess, true));
                        }
                        // The launch comes after the pending action is queued, so the action is
                        // already registered when the root activity resumes.
                        if (!PlayAroundApplication.isApplicationRunning()) {
                            ExternalApplicationUtil.launchApp(application, PlayAroundConstant.getAppPackage());
                        }
// In case of user details, go back to requestingApp when back is tapped
                        if (event.getAppSection() == DidReceivePlayAroundSdkRequestEvent.AppSection.USER_DETAILS) {
                            // The sender id is handed over as the package to relaunch.
                            bus.post(new AddPendingActionEvent(PendingActionTrigger.BACK_BUTTON_TAPPED, new GoBackToSdkRequestingApplicationEvent(event.getSenderId()), true));
                        }
                    } else {
                        logger.error("Unable to open app section, no event to post on success");
                    }
                } else {
                    logger.error("Unable to open app section");
                }
                break;
        }
    }

    /**
     * True only when a player is stored, both tokens are non-null, and they are equal. A null on
     * either side counts as invalid, and the result is never null.
     */
    private Boolean isFacebookSessionValid() {
        final Player player = sharedPreferences.getPlayer();
        return (facebookService.getAccessToken() != null && player != null && player.getFacebookToken() != null && player.getFacebookToken().equals(facebookService.getAccessToken()));
    }

    @Subscribe
    public void goBackToSdkRequestingApplication(GoBackToSdkRequestingApplicationEvent event) {
        // If the package is null or not installed, nothing is launched.
        if (event.getAppPackage() != null && ExternalApplicationUtil.isPackageInstalled(application, event.getAppPackage())) {
            ExternalApplicationUtil.launchApp(application, event.getAppPackage());
        } else {
            logger.error("Unable to go back to sdk requesting application");
        }
    }

    @Subscribe
    public void showFirstConnexionFromSdkMessage(ShowFirstConnexionFromSdkMessageEvent event) {
        // The application must already be set, because it provides both the toast context and the
        // string.
        Toast.makeText(application, application.getString(R.string.first_connexion_from_sdk_message), Toast.LENGTH_LONG).show();
    }

    /**
     * Event that is posted when the PlayAround SDK's login intent load is completed.
     *
     * @param event the event related to the SDK's login intent load completion.
     */
    @Subscribe
    public void sendLoginCompletedBroadcast(SendLoginCompletedBroadcastEvent event) {
        // Always false here, so a deferred answer that finds no login reports the code Unknown.
        broadcastLoginCompleted(false);
    }

    /**
     * Event that checks whether a PlayAround SDK request should have been received.
     *
     * @param event the event that checks whether a PlayAround SDK request should have been received.
     */
    @Subscribe
    public void checkIfSdkRequestShouldHaveBeenReceived(CheckIfSdkRequestShouldHaveBeenReceivedEvent event) {
        sdkModel.getInstallReferrer();
        // No token is extracted yet, so this branch is never taken
        String token = null;
        if (token != null && !token.isEmpty()) {
            final LoginInformation loginInformation = new LoginInformation();
            loginInformation.setToken(token);
// If no pending SDK info is found and app started for the first time
            if (!this.sdkRequestPending && this.appStartedForFirstTime) {
                bus.post(new DidReceivePlayAroundSdkRequestEvent(RequestType.LOGIN, false, loginInformation));
            }
 // Do not keep old information
            else if (this.loginInformation == null || this.loginInformation.getToken() == null) {
                this.loginInformation = loginInformation;
            }
        }
    }


    /**
     * Create and send a broadcast intent with login completed information.
     *
     * @param silentLogin a boolean indicating whether the SDK requested a silent login.
     */
    private void broadcastLoginCompleted(boolean silentLogin) {
        // Without an application nothing is broadcast, yet sdkRequestPending is still cleared
        // below.
        if (application != null) {
            Intent intent = new Intent("com.lorvolia.playaround.ACTION_LOGIN_COMPLETED");
            Player player = sharedPreferences.getPlayer();
            // Same test as isFacebookSessionValid, inlined so the player read here is reused for
            // the token and id.
            Boolean isFacebookValid = (facebookService.getAccessToken() != null && player != null && player.getFacebookToken() != null && player.getFacebookToken().equals(facebookService.getAccessToken()));
            LoginCompletedBroadcastInformationExtra<LoginCompletedSuccessBroadcastInformation> extra = new LoginCompletedBroadcastInformationExtra<>();
            // The player model takes precedence over the stored Facebook session. Exactly one of
            // data or error is filled; for example, player id 42 gives userId "42".
            if (playerModel.isLoggedIn()) {
                extra.data = new LoginCompletedSuccessBroadcastInformation();
                extra.data.accessToken = playerModel.getPlayer().getFacebookToken();
                extra.data.userId = Long.toString(playerModel.getPlayer().getId());
            } else if (isFacebookValid) {
                extra.data = new LoginCompletedSuccessBroadcastInformation();
                extra.data.accessToken = player.getFacebookToken();
                extra.data.userId = Long.toString(player.getId());
            } else {
                extra.error = new PlayAroundSdkError();
                if (silentLogin) {
                    extra.error.code = "SilentLoginUserNotLoggedIn";
                } else {
                    extra.error.code = "Unknown";
                }
            }
            // The extra is a JSON string. Gson omits null fields by default, so only the data key
            // or the error key appears.
            intent.putExtra("com.lorvolia.playaround.EXTRA_LOGIN_COMPLETED_INFORMATION", new Gson().toJson(extra));
// Add pending action after application launch if login intent was receveid at first app launch
            if (PlayAroundApplication.isApplicationRunning()) {
                if (appStartedForFirstTime) {
                    if (loginInformation != null && loginInformation.getToken() != null) {
                        String token = loginInformation.getToken();
                        bus.post(new AddPendingActionEvent(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, new OpenAppMainActivityEvent(token), true));
                        // Cleared only when a token was present. Without one, the flag stays true
                        // and the next LOGIN request again queues the first-connexion message.
                        appStartedForFirstTime = false;
                    }
                } else {
                    bus.post(new AddPendingActionEvent(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, new PressBackEvent(), true));
                }
            }
            // The answer holds the player's token: only apps granted this permission receive it.
            application.sendBroadcast(intent, "com.lorvolia.playaround.permission.RECEIVE_LOGIN_COMPLETED");
        } else {
            logger.error("No context provided, unable to send broadcast");
        }
        // Runs on both branches, so the request counts as answered even when no broadcast was
        // sent.
        this.sdkRequestPending = false;
    }


    /**
     * Event that indicates that a new game should start.
     *
     * @param event the event that indicates that a new game should start.
     */
    @Subscribe
    public void startNewGame(StartNewGameEvent event) {
        // If the partner package is not installed, nothing is sent or launched. Otherwise the
        // broadcast goes out before the launch.
        if (ExternalApplicationUtil.isPackageInstalled(application, event.getPartnerApp().getPackageName())) {
            Intent intent = new Intent("com.lorvolia.playaround.ACTION_START_NEW_GAME");
            intent.putExtra("com.lorvolia.playaround.EXTRA_USER_HOST_ID", event.getGameId());
            application.sendBroadcast(intent);
            ExternalApplicationUtil.launchApp(application, event.getPartnerApp().getPackageName());
        }
    }

    /**
     * Set the application reference interal controller members.
     *
     * @param application a reference to the current instance of {@link PlayAroundApplication}.
     */
    public void setApplication(PlayAroundApplication application) {
        // Must run before any event whose handler uses the application. Handlers can be called as
        // soon as the constructor has registered with the bus.
        this.application = application;
    }
}
