/*
 * Drives the player's lifecycle from Otto bus events: Facebook login and server registration,
 * session restore from shared preferences, profile and photo updates, likes, location updates,
 * logout and account deletion. The singleton registers itself on the bus when it is constructed.
 * Each @Subscribe method reacts to one event, mostly by posting further events or calling the web
 * service, whose callbacks post results back on the bus. Login is a chain of callbacks and dialog
 * events: Facebook login, profile fetch, gender and birthdate checks that may pause for a picker
 * dialog, push registration, then server login. pendingFacebookInfo carries the profile across
 * those pauses, and the PlayerModel holds the current player that most handlers read.
 */
package com.lorvolia.playaround.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.dialog.HideActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowGenderPickerDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowGpsDisabledDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowMultipleChoiceDialogEvent;
import com.lorvolia.playaround.event.externalParameter.RestoreSavedExternalParameterEvent;
import com.lorvolia.playaround.event.externalParameter.UpdateExternalParameterEvent;
import com.lorvolia.playaround.event.pendingAction.AddPendingActionEvent;
import com.lorvolia.playaround.event.facebook.DidGetFacebookActivityResultEvent;
import com.lorvolia.playaround.event.login.DidNotPickLoginBirthdateEvent;
import com.lorvolia.playaround.event.login.DidPickGenderEvent;
import com.lorvolia.playaround.event.login.DidPickLoginBirthdateEvent;
import com.lorvolia.playaround.event.login.ShowLoginBirthdatePickerDialogEvent;
import com.lorvolia.playaround.event.media.PreloadImagesEvent;
import com.lorvolia.playaround.event.partnerApp.GetPartnerAppsEvent;
import com.lorvolia.playaround.event.partnerApp.RestoreSavedPartnerAppsEvent;
import com.lorvolia.playaround.event.pushMessaging.RegisterToPushMessagingEvent;
import com.lorvolia.playaround.event.pusher.StartRealTimeMessagingEvent;
import com.lorvolia.playaround.event.pusher.StopRealTimeMessagingEvent;
import com.lorvolia.playaround.event.remoteNotification.GetRemoteNotificationsEvent;
import com.lorvolia.playaround.event.sharedPreferences.ForceSavingSharedPreferencesEvent;
import com.lorvolia.playaround.event.timeChange.TimeChangedSignificantlyEvent;
import com.lorvolia.playaround.event.timeline.GetTimelineEvent;
import com.lorvolia.playaround.event.timeline.RestoreSavedTimelineEventsEvent;
import com.lorvolia.playaround.event.user.ProposeToLikeAcquaintanceEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendsEvent;
import com.lorvolia.playaround.event.user.friend.RestoreSavedFriendsListEvent;
import com.lorvolia.playaround.event.user.player.AcquaintanceLikeStatusChangedEvent;
import com.lorvolia.playaround.event.user.player.AddPlayerPhotoEvent;
import com.lorvolia.playaround.event.user.player.DeletePlayerAccountEvent;
import com.lorvolia.playaround.event.user.player.GetPlayerFacebookAlbumsEvent;
import com.lorvolia.playaround.event.user.player.LikeAcquaintanceEvent;
import com.lorvolia.playaround.event.user.player.LoadPlayerFacebookProfileUrlsEvent;
import com.lorvolia.playaround.event.user.player.LoginPlayerEvent;
import com.lorvolia.playaround.event.user.player.LogoutPlayerEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidFailToLoginEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLoginSuccessfullyEvent;
import com.lorvolia.playaround.event.user.player.PlayerMoodDidChangeEvent;
import com.lorvolia.playaround.event.user.player.PlayerPhotosDidChangeEvent;
import com.lorvolia.playaround.event.user.player.PlayerSessionNotRestoredEvent;
import com.lorvolia.playaround.event.user.player.PlayerSessionRestoredSuccessfullyEvent;
import com.lorvolia.playaround.event.user.player.PlayerSettingsDidChangeEvent;
import com.lorvolia.playaround.event.user.player.PreloadPlayerPhotosEvent;
import com.lorvolia.playaround.event.user.player.SavePlayerEvent;
import com.lorvolia.playaround.event.user.player.TrackPlayerDailyActivityEvent;
import com.lorvolia.playaround.event.user.player.TrackPlayerDataEvent;
import com.lorvolia.playaround.event.user.player.TryToRestorePlayerSessionEvent;
import com.lorvolia.playaround.event.user.player.UploadPlayerPhotosEvent;
import com.lorvolia.playaround.event.user.player.UploadPlayerProfilePictures;
import com.lorvolia.playaround.model.pendingAction.PendingActionTrigger;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.enumeration.PlayerUpdates;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.facebook.FacebookService;
import com.lorvolia.playaround.service.facebook.FacebookWebServiceDefaultCallback;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.facebook.vo.FacebookPlayerInformation;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackEmpty;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceErrorType;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller to handle the player.
 */
@Singleton
public class PlayerController {
    static final Logger LOG = LoggerFactory.getLogger(PlayerController.class);

    Bus eventBus;
    Tracker tracker;

    PlayerModel playerModel;
    private TimelineModel timelineModel;

    FacebookService facebookService;
    private PlayAroundWebService playAroundWebService;
    private SharedPreferencesService sharedPreferencesService;
    private LocationService locationService;
    /**
     * Holds the Facebook profile between a registration check and the answer from the gender or
     * birthdate dialog. didPickGender and didPickBirthdate read it, so it is set before either
     * dialog event is posted.
     */
    private FacebookPlayerInformation pendingFacebookInfo;
    TimeLimiter timeLimiter;
    /**
     * Set while a logout request is outstanding so that repeated LogoutPlayerEvents send one
     * request. It is cleared in both the success and the error callback.
     */
    boolean logoutInProgress;

    /**
     * Registering in the constructor means the singleton receives events as soon as it is
     * injected, possibly before any player is set. Handlers that can run then check isLoggedIn or
     * a null player first.
     */
    @Inject
    public PlayerController(PlayerModel playerModel, TimelineModel timelineModel, Bus eventBus,
                            Tracker tracker, FacebookService facebookService, PlayAroundWebService playAroundWebService,
                            SharedPreferencesService sharedPreferencesService, LocationService locationService,
                            TimeLimiter timeLimiter) {
        this.playerModel = playerModel;
        this.timelineModel = timelineModel;
        this.eventBus = eventBus;
        this.tracker = tracker;
        this.facebookService = facebookService;
        this.playAroundWebService = playAroundWebService;
        this.sharedPreferencesService = sharedPreferencesService;
        this.locationService = locationService;
        this.timeLimiter = timeLimiter;

        registerOnBus();
    }

    private void registerOnBus() {
        eventBus.register(this);
    }

    /**
     * Daily activity is tracked only when the player is logged in. trackOnce is given the same key on
     * each resume, time change or explicit request.
     */
    private void sendDailyActivity() {
        if (playerModel.isLoggedIn()) {
            tracker.trackOnce("DailyActivity");
        }
    }

    /**
     * Each resume re-sends the daily activity marker and tries a location update. Both do nothing
     * for a logged-out player.
     */
    @Subscribe
    public void applicationDidResume(ApplicationDidResumeEvent event) {
        sendDailyActivity();
        updatePlayerLocation();
    }

    private void updatePlayerLocation() {
        // A location update is sent only when the player is logged in, a location is available and
        // the limiter allows it. A logged-in player without a location is shown the GPS dialog.
        if (playerModel.isLoggedIn() && locationService.isAvailable() && timeLimiter.isReady()) {
            // The limiter is marked before the request starts and resolved in both callbacks. The
            // next call's isReady check therefore sees this attempt.
            timeLimiter.block();
            playAroundWebService.updatePlayerLocation(playerModel.getPlayer(),
                    locationService.getLocation(), new PlayAroundWebServiceCallbackEmpty() {
                        @Override
                        public void onSuccess() {
                            // Success and error resolve the block differently: markFired records a
                            // completed update, while unblock only lifts the block set before the
                            // call.
                            timeLimiter.markFired();
                        }

                        @Override
                        public void onError(PlayAroundWebServiceError error) {
                            timeLimiter.unblock();
                        }
                    });
        } else if (playerModel.isLoggedIn() && !locationService.isAvailable()) {
            LOG.error("Unable to get GPS location");
            // Posting through a main-looper Handler keeps this bus post on the main thread
            // whatever thread calls the method, and it delays the GPS dialog by 1500 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    eventBus.post(new ShowGpsDisabledDialogEvent());
                }
            }, 1500);
        }
    }

    @Subscribe
    public void addPlayerPhoto(final AddPlayerPhotoEvent event) {
        // The server and the model both receive the event's position plus one. For example, an
        // AddPlayerPhotoEvent built with 1 in uploadFacebookAlbumPhotos lands at position 2.
        playAroundWebService.addPlayerPhoto(playerModel.getPlayer(), event.getPhoto(),
                event.getPosition() + 1, new PlayAroundWebServiceCallbackDefault<Photos>() {
                    @Override
                    public void onSuccess(Photos photo) {
                        LOG.info("Player photo added successfully");
                        playerModel.setPhotoAtPosition(photo, event.getPosition() + 1);
                        eventBus.post(new PlayerPhotosDidChangeEvent(playerModel.getPlayer().getPhotos()));
                    }

                    @Override
                    public void onError(PlayAroundWebServiceError error) {
                        LOG.error("Error while adding player photo");
                        // The change event is posted on error too, carrying the unchanged photo
                        // list, so listeners refresh from the model either way.
                        eventBus.post(new PlayerPhotosDidChangeEvent(playerModel.getPlayer().getPhotos()));
                    }
                });
    }

    @Subscribe
    public void likeAcquaintance(final LikeAcquaintanceEvent event) {
        // The like is applied before the request: the event's user and the timeline's copy, if
        // any, are marked liked and listeners are notified. The error callback reverts both and
        // notifies again.
        event.getUser().setLiked(true);

        // Also update the user in the timeline model
        final User user = timelineModel.getUser(event.getUser().getId());
        if (user != null) {
            user.setLiked(event.getUser().isLiked());
        }

        eventBus.post(new AcquaintanceLikeStatusChangedEvent());

        playAroundWebService.likeUser(event.getUser(), new PlayAroundWebServiceCallbackEmpty() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                LOG.error("Error while posting like event");
                event.getUser().setLiked(false);
                if (user != null) {
                    user.setLiked(false);
                }
                eventBus.post(new AcquaintanceLikeStatusChangedEvent());
            }
        });
    }

    @Subscribe
    // Display a popup to propose that the player likes the acquaintance
    public void proposeToLikeAcquaintance(ProposeToLikeAcquaintanceEvent event) {
        // The like event is built up front so it can be posted now or handed to the dialog. It is
        // passed after the like and not-like labels, followed by null.
        final LikeAcquaintanceEvent likeEvent = new LikeAcquaintanceEvent(event.getUser());

        // If we already displayed it, send the like event directly
        if (playerModel.getPlayer().didDisplayedLikePopup()) {
            eventBus.post(likeEvent);
        } else {
            // The flag is set before the dialog is shown, so later calls for this player skip the
            // popup and post the like directly, whatever choice was made.
            playerModel.getPlayer().setDisplayedLikePopup(true);

            final Activity activity = event.getActivity();
            eventBus.post(new ShowMultipleChoiceDialogEvent(activity, activity.getString(R.string.like_acquaintance_popup_title),
                        activity.getString(R.string.like_acquaintance_popup_content), activity.getString(R.string.action_like),
                        activity.getString(R.string.action_not_like), likeEvent, null));
        }
    }

    @Subscribe
    public void playerSettingsDidChange(final PlayerSettingsDidChangeEvent event) {
        // Settings and mood changes are sent only for a logged-in player, each with just its
        // matching PlayerUpdates value. Failures are only logged, and the local values are not
        // rolled back.
        if (playerModel.isLoggedIn()) {
            playAroundWebService.updatePlayer(playerModel.getPlayer(),
                    Collections.singletonList(PlayerUpdates.SETTINGS), new PlayAroundWebServiceCallbackEmpty() {
                        @Override
                        public void onSuccess() {
                            //do nothing
                        }

                        @Override
                        public void onError(PlayAroundWebServiceError error) {
                            LOG.error("Unable to update player settings");
                        }
                    });
        }
    }

    @Subscribe
    public void playerMoodDidChange(PlayerMoodDidChangeEvent event) {
        if (playerModel.isLoggedIn()) {
            playAroundWebService.updatePlayer(playerModel.getPlayer(),
                    Collections.singletonList(PlayerUpdates.MOOD), new PlayAroundWebServiceCallbackEmpty() {
                        @Override
                        public void onSuccess() {
                            LOG.info("Player mood updated successfully");
                        }

                        @Override
                        public void onError(PlayAroundWebServiceError error) {
                            LOG.error("Error while trying to update player mood");
                        }
                    });
        }
    }

    @Subscribe
    public void timeChangedSignificantly(TimeChangedSignificantlyEvent event) {
        sendDailyActivity();
    }

    @Subscribe
    public void trackDailyActivity(TrackPlayerDailyActivityEvent event) {
        sendDailyActivity();
    }

    @Subscribe
    public void didGetFacebookActivityResult(DidGetFacebookActivityResultEvent event) {
        // Passes the request code, result code and intent from the activity result to the Facebook
        // service unchanged.
        facebookService.handleActivityResult(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    @Subscribe
    public void tryToRestorePlayerSession(TryToRestorePlayerSessionEvent event) {
        // The saved player is loaded first. The session counts as restored only when a current
        // Facebook access token and the model player's token both exist and are equal. Otherwise
        // PlayerSessionNotRestoredEvent is posted.
        restoreSavedPlayer();

        boolean facebookTokenMatched = facebookService.getAccessToken() != null && playerModel.getPlayer() != null
                && playerModel.getPlayer().getFacebookToken() != null &&
                playerModel.getPlayer().getFacebookToken().equals(facebookService.getAccessToken());
        if (facebookTokenMatched) {
            LOG.info("Player session restored");

            // These steps match those after a fresh login in handleRegistrationCompleted, except
            // that they post a different success event and skip the first-registration, saving,
            // photo-import and location steps.
            eventBus.post(new GetFriendsEvent());
            this.restorePlayerState();
            eventBus.post(new StartRealTimeMessagingEvent());
            eventBus.post(new TrackPlayerDailyActivityEvent());
            eventBus.post(new TrackPlayerDataEvent());
            eventBus.post(new PlayerSessionRestoredSuccessfullyEvent());
        } else {
            eventBus.post(new PlayerSessionNotRestoredEvent());
        }
    }

    @Subscribe
    public void loginPlayer(final LoginPlayerEvent event) {
        // Facebook login starts on the activity's UI thread. The chain continues through
        // callbacks: a login success fetches the Facebook profile, and either a login error or a
        // profile-fetch error ends in handleFacebookLoginError.
        final Activity activity = event.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.info("Login player");

                facebookService.login(activity, new FacebookService.FacebookLoginCallback() {
                    @Override
                    public void onLoginSuccess() {
                        LOG.info("No error when session state changed while opening new Facebook session");

                        facebookService.fetchPlayerInformation(new FacebookWebServiceDefaultCallback<FacebookPlayerInformation>() {
                            @Override
                            public void onSuccess(FacebookPlayerInformation playerInformation) {
                                handleFacebookLoginSuccess(playerInformation);
                            }

                            @Override
                            public void onError(PlayAroundWebServiceError error) {
                                handleFacebookLoginError(error);
                            }
                        });
                    }

                    @Override
                    public void onLoginError(PlayAroundWebServiceError error) {
                        handleFacebookLoginError(error);
                    }
                });
            }
        });
    }

    @Subscribe
    public void logoutPlayer(LogoutPlayerEvent event) {
        LOG.info("Logout player");
        // The progress dialog is shown on every call that carries an activity, including a repeat
        // while a logout is already running. The guard below only stops a second request.
        if (event.getActivity() != null) {
            eventBus.post(new ShowActivityIndicatorDialogEvent(event.getActivity(),
                    event.getActivity().getString(R.string.msg_logging_out), false));
        }

        if (!logoutInProgress) {
            logoutInProgress = true;

            // Both outcomes end the same way locally: PlayerDidLogOutEvent clears the player's
            // state even when the server call fails, and the dialog is hidden. Only success is
            // tracked.
            playAroundWebService.logout(new PlayAroundWebServiceCallbackEmpty() {
                @Override
                public void onSuccess() {
                    tracker.trackEvent("Settings:Log_out");
                    LOG.info("Player logged out successfully");
                    eventBus.post(new PlayerDidLogOutEvent());
                    eventBus.post(new HideActivityIndicatorDialogEvent());
                    logoutInProgress = false;
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {
                    LOG.error("Player logout error");
                    eventBus.post(new PlayerDidLogOutEvent());
                    eventBus.post(new HideActivityIndicatorDialogEvent());
                    logoutInProgress = false;
                }
            });
        }
    }

    @Subscribe
    public void deletePlayerAccount(DeletePlayerAccountEvent event) {
        LOG.info("Delete player account");
        if (event.getActivity() != null) {
            eventBus.post(new ShowActivityIndicatorDialogEvent(event.getActivity(),
                    event.getActivity().getString(R.string.msg_deleting_account), false));
        }

        // Unlike logout, a failed deletion leaves the player logged in and only hides the dialog.
        // Success hides it and then posts PlayerDidLogOutEvent, which runs playerDidLogOut on this
        // same controller.
        playAroundWebService.deleteAccount(playerModel.getPlayer(), new PlayAroundWebServiceCallbackEmpty() {
            @Override
            public void onSuccess() {
                tracker.trackEvent("Settings:Suppress_account");
                LOG.info("Player account deleted successfully");
                eventBus.post(new HideActivityIndicatorDialogEvent());
                eventBus.post(new PlayerDidLogOutEvent());
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                LOG.error("Player delete account error");
                eventBus.post(new HideActivityIndicatorDialogEvent());
            }
        });
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        // Nothing happens when no player is set, so a repeated event does nothing. Otherwise the
        // model, the time limiter, the Facebook session and the stored preferences are all
        // cleared.
        if (playerModel.getPlayer() != null) {
            eventBus.post(new ForceSavingSharedPreferencesEvent());
            eventBus.post(new StopRealTimeMessagingEvent());
            playerModel.reset();
            timeLimiter.reset();
            facebookService.logout();
            sharedPreferencesService.clear();
        }
    }

    /**
     * Facebook login and profile-fetch failures come here. The Facebook session is closed before
     * PlayerDidFailToLoginEvent is posted. The error may be null, in which case only the log line
     * is skipped.
     */
    private void handleFacebookLoginError(PlayAroundWebServiceError error) {
        facebookService.logout();
        if (error != null) {
            LOG.info("Facebook login error : error found : %d", error.getType());
        }

        tracker.trackEvent("Landing_screen:Login_facebook_error:Facebook_error");
        eventBus.post(new PlayerDidFailToLoginEvent(error));
    }

    private void handleFacebookLoginSuccess(FacebookPlayerInformation playerInfo) {
        LOG.info("Facebook login successful : no errors, player info found");
        tracker.trackEvent("Landing_screen:Login_facebook_success");

        // A known gender goes straight to the birthdate check. A null or UNDEFINED gender first
        // asks the server whether this Facebook id is registered.
        if (playerInfo.getGender() != null && playerInfo.getGender() != Gender.UNDEFINED) {
            LOG.info("Birthday permission granted");
            tracker.trackEvent("Landing_screen:Login_facebook_success:Gender_set");
            checkBirthdateProvided(playerInfo);
        } else {
            LOG.warn("Birthday permission refused");
            tracker.trackEvent("Landing_screen:Login_facebook_success:Gender_not_set");
            checkPlayerRegistration(playerInfo);
        }
    }

    /**
     * The profile is stored before the request so that didPickGender can finish the flow. A
     * registered player goes on to the birthdate check with the gender still unset. An
     * unregistered player, or any request error, gets the gender picker.
     */
    private void checkPlayerRegistration(final FacebookPlayerInformation playerInformation) {
        pendingFacebookInfo = playerInformation;

        playAroundWebService.isPlayerRegistered(playerInformation.getFacebookId(), new PlayAroundWebServiceCallbackDefault<Boolean>() {
            @Override
            public void onSuccess(Boolean isRegistered) {
                if (isRegistered) {
                    checkBirthdateProvided(playerInformation);
                } else {
                    eventBus.post(new ShowGenderPickerDialogEvent());
                }
            }
            @Override
            public void onError(PlayAroundWebServiceError error) {
                eventBus.post(new ShowGenderPickerDialogEvent());
            }
        });
    }

    @Subscribe
    public void didPickGender(DidPickGenderEvent event) {
        // Resumes the flow paused in checkPlayerRegistration. The picked gender is written into
        // the pending profile, then the birthdate check runs as if Facebook had supplied it. It
        // relies on pendingFacebookInfo having been set by that check.
        pendingFacebookInfo.setGender(event.getGender());
        checkBirthdateProvided(pendingFacebookInfo);
    }

    final void checkBirthdateProvided(FacebookPlayerInformation playerInformation) {
        // A birthdate counts as provided only when it is non-null and non-empty. For example, an
        // empty string is treated like a refusal and leads to the registration check.
        if (playerInformation.getBirthdate() != null && !playerInformation.getBirthdate().isEmpty()) {
            LOG.info("Birthday permission granted");
            tracker.trackEvent("Landing_screen:Login_facebook_success:Birthday_granted");
            loginWithPushId(playerInformation);
        } else {
            LOG.warn("Birthday permission refused");
            tracker.trackEvent("Landing_screen:Login_facebook_success:Birthday_refused");
            checkBirthdateRegistration(playerInformation);
        }
    }

    /**
     * Mirrors checkPlayerRegistration for the birthdate: registered players log in without one,
     * while others and any request error get the birthdate picker. It refreshes
     * pendingFacebookInfo, which may already carry a gender from the picker.
     */
    private void checkBirthdateRegistration(final FacebookPlayerInformation playerInformation) {
        pendingFacebookInfo = playerInformation;

        playAroundWebService.isPlayerRegistered(playerInformation.getFacebookId(), new PlayAroundWebServiceCallbackDefault<Boolean>() {
            @Override
            public void onSuccess(Boolean isRegistered) {
                if (isRegistered) {
                    loginWithPushId(playerInformation);
                } else {
                    eventBus.post(new ShowLoginBirthdatePickerDialogEvent());
                }
            }
            @Override
            public void onError(PlayAroundWebServiceError error) {
                eventBus.post(new ShowLoginBirthdatePickerDialogEvent());
            }
        });
    }

    @Subscribe
    public void didPickBirthdate(DidPickLoginBirthdateEvent event) {
        // Resumes the paused flow with the picked birthdate and goes straight to login.
        pendingFacebookInfo.setBirthdate(event.getBirthdate());
        loginWithPushId(pendingFacebookInfo);
    }

    @Subscribe
    public void didNotPickBirthdate(DidNotPickLoginBirthdateEvent event) {
        // Declining the birthdate ends the login with a FACEBOOK_NO_BIRTHDATE_PROVIDED error.
        // Unlike handleFacebookLoginError, this path does not close the Facebook session.
        eventBus.post(new PlayerDidFailToLoginEvent(new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.FACEBOOK_NO_BIRTHDATE_PROVIDED)));
    }

    final void loginWithPushId(final FacebookPlayerInformation playerInfo) {
        // When no push registration id is known yet, registration is requested and the server
        // login runs 2000 ms later instead of waiting for a result. If registration has not
        // finished by then, loginToServer sends whatever id the player holds at that moment,
        // possibly null.
        if (playerModel.getPlayer().getGoogleCloudMessagingRegistrationId() != null) {
            loginToServer(playerInfo);
        } else {
            eventBus.post(new RegisterToPushMessagingEvent());

            // Give the push registration some time before logging in
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loginToServer(playerInfo);
                }
            }, 2000);
        }
    }

    final void loginToServer(final FacebookPlayerInformation playerInfo) {
        // The Facebook token and push id are read when the request is built, not when
        // loginWithPushId was called, so the delayed path picks up an id registered during the
        // wait.
        playAroundWebService.login(playerInfo, facebookService.getAccessToken(),
                playerModel.getPlayer().getGoogleCloudMessagingRegistrationId(),
                new PlayAroundWebServiceCallbackDefault<Player>() {
                    @Override
                    public void onSuccess(Player player) {
                        handleRegistrationCompleted(player, playerInfo);
                    }

                    @Override
                    public void onError(PlayAroundWebServiceError error) {
                        notifyLoginFailed(error);
                    }
                });
    }

    final void handleRegistrationCompleted(Player player, FacebookPlayerInformation playerInfo) {
        LOG.info("Registration completed");
        tracker.trackEvent("Landing_screen:Login_playaround_success");

        if (player.isRegistering()) {
            tracker.trackEvent("Landing_screen:Facebook_connect:Registration_completed");
        }

        // The current Facebook token, Facebook id and birthdate are copied onto the server's
        // Player before it replaces the model's player. tryToRestorePlayerSession later compares
        // the stored token.
        player.setFacebookToken(facebookService.getAccessToken());
        player.setFacebookId(playerInfo.getFacebookId());
        player.setBirthDate(playerInfo.getBirthdate());

        playerModel.setPlayer(player);

        // Facebook profile URLs are loaded only for a player who is registering now.
        if (player.isRegistering()) {
            eventBus.post(new LoadPlayerFacebookProfileUrlsEvent());
        }
        eventBus.post(new GetFriendsEvent());
        this.restorePlayerState();
        eventBus.post(new StartRealTimeMessagingEvent());
        eventBus.post(new TrackPlayerDailyActivityEvent());
        eventBus.post(new TrackPlayerDataEvent());
        eventBus.post(new PlayerDidLoginSuccessfullyEvent());
        // Saving comes after the player is set in the model, since savePlayer writes whatever the
        // model holds when it runs.
        eventBus.post(new ForceSavingSharedPreferencesEvent());
        eventBus.post(new SavePlayerEvent());

        // UploadPlayerPhotosEvent acts only for a registering player with at most one photo. The
        // location update runs directly rather than through an event.
        eventBus.post(new UploadPlayerPhotosEvent());
        updatePlayerLocation();
    }

    /**
     * Shared by session restore and fresh login. It needs playerModel to hold a player, since
     * setCrashlyticsUser and identifyPlayer read it. Saved friends, external parameters, partner
     * apps and timeline events are restored from storage before the matching fetches are posted.
     */
    private void restorePlayerState() {
        this.setCrashlyticsUser();
        eventBus.post(new RestoreSavedFriendsListEvent());
        eventBus.post(new RestoreSavedExternalParameterEvent());
        eventBus.post(new RestoreSavedPartnerAppsEvent());
        eventBus.post(new RestoreSavedTimelineEventsEvent());
        // The version check may open the update screen, which must come after the root screen.
        eventBus.post(new AddPendingActionEvent(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, new UpdateExternalParameterEvent(), true));
        eventBus.post(new UploadPlayerProfilePictures());
        eventBus.post(new GetRemoteNotificationsEvent());
        eventBus.post(new GetPlayerFacebookAlbumsEvent());
        eventBus.post(new PreloadPlayerPhotosEvent());
        eventBus.post(new GetTimelineEvent());
        eventBus.post(new GetPartnerAppsEvent());
        tracker.identifyPlayer(playerModel.getPlayer());
    }

    private void setCrashlyticsUser() {
        // The player's numeric id is turned into a string to identify the user in crash reports,
        // with the player name set alongside.
        Crashlytics.setUserIdentifier(Long.toString(playerModel.getPlayer().getId()));
        Crashlytics.setUserName(playerModel.getPlayer().getName());
    }

    @Subscribe
    public void preloadPlayerPhotos(PreloadPlayerPhotosEvent preloadPlayerPhotosEvent) {
        // Preloads the small and medium URLs of a single picture: the first photo in the list when
        // there is one, otherwise the profile photo. With neither, an empty list is still posted.
        if (playerModel.isLoggedIn()) {
            Player player = playerModel.getPlayer();
            List<String> urls = new ArrayList<>();

            if (player.getPhotos() != null && player.getPhotos().size() > 0) {
                urls.add(player.getPhotos().get(0).getSmall());
                urls.add(player.getPhotos().get(0).getMedium());
            } else if (player.getProfilePhoto() != null) {
                urls.add(player.getProfilePhoto().getSmall());
                urls.add(player.getProfilePhoto().getMedium());
            }
            eventBus.post(new PreloadImagesEvent(urls, true));
        }
    }

    @Subscribe
    public void getPlayerFacebookAlbumsEvent(GetPlayerFacebookAlbumsEvent event) {
        // Albums fetched with false are stored on the model. Photo import uses a separate fetch
        // with true. Errors leave the model's albums as they were.
        facebookService.fetchAlbums(false, new FacebookWebServiceDefaultCallback<List<FacebookAlbum>>() {
            @Override
            public void onSuccess(List<FacebookAlbum> facebookAlbums) {
                LOG.info("Player album retrieved successfully");
                playerModel.setFacebookAlbums(facebookAlbums);
            }
            @Override
            public void onError(PlayAroundWebServiceError error) {
                LOG.error("Error while retrieving Player album ");
            }
        });
    }

    @Subscribe
    public void uploadPlayerPhotosEvent(final UploadPlayerPhotosEvent uploadPlayerPhotosEvent) {

        // Photos are imported from Facebook only during registration and only while the player has
        // at most one photo. getPhotos must be non-null here. Fetch errors are ignored, so
        // registration goes on without imported photos.
        if (playerModel.getPlayer().isRegistering() && playerModel.getPlayer().getPhotos().size() <= 1) {

            facebookService.fetchAlbums(true, new FacebookWebServiceDefaultCallback<List<FacebookAlbum>>() {
                @Override
                public void onSuccess(List<FacebookAlbum> facebookAlbums) {
                    uploadFacebookAlbumPhotos(facebookAlbums);
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {
                    // do nothing
                }
            });
        }
    }

    private void uploadFacebookAlbumPhotos(List<FacebookAlbum> facebookAlbums) {
        // Collects at most four photos across albums, in album order. A photo is added while the
        // list holds three or fewer, so adding stops at four. The break leaves only the current
        // album's loop, and each later album then breaks on its first photo.
        List<FacebookAlbumPhoto> newFacebookAlbum = new ArrayList<>();

        for (FacebookAlbum album : facebookAlbums) {
            for (FacebookAlbumPhoto photo : album.getPhotos()) {

                if (newFacebookAlbum.size() <= 3) {
                    newFacebookAlbum.add(photo);
                } else {
                    break;
                }
            }
        }

        // Positions start at 1 and addPlayerPhoto adds one more, so four photos go to positions 2,
        // 3, 4 and 5 and position 1 is not sent.
        int i = 1;
        for (FacebookAlbumPhoto photoToUpload : newFacebookAlbum) {
            eventBus.post(new AddPlayerPhotoEvent(photoToUpload, i));
            i++;
        }
    }

    /**
     * Server login failures post the error without closing the Facebook session, unlike
     * handleFacebookLoginError.
     */
    private void notifyLoginFailed(PlayAroundWebServiceError error) {
        eventBus.post(new PlayerDidFailToLoginEvent(error));
    }

    private void restoreSavedPlayer() {
        // If nothing is saved, the model keeps whatever player it already holds, and the token
        // check in tryToRestorePlayerSession then uses that player.
        Player savedPlayer = sharedPreferencesService.getPlayer();
        if (savedPlayer != null) {
            playerModel.setPlayer(savedPlayer);
        }
    }

    @Subscribe
    public void savePlayer(SavePlayerEvent savePlayerEvent) {
        // Writes the model's current player to shared preferences. restoreSavedPlayer reads it
        // back on the next session restore.
        sharedPreferencesService.setPlayer(playerModel.getPlayer());
    }

}
