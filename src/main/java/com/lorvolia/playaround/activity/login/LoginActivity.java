/*
 * Runs the landing and login screen. It first asks, over the Otto bus, for a saved player session
 * to be restored, then either jumps straight to RootActivity or inflates the LoginView. Button
 * presses from the view arrive through the delegate methods and become bus events that start the
 * Facebook login, and the outcome comes back as subscribed events. A failed login opens
 * LoginReassureActivity when the user cancelled Facebook, and otherwise shows an error dialog
 * whose options depend on errorCount. The reassurance, birthdate and gender screens are started
 * for a result, and onActivityResult turns their answers back into bus events.
 */
package com.lorvolia.playaround.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.event.application.ApplicationDidStartForFirstTimeEvent;
import com.lorvolia.playaround.event.application.PressBackEvent;
import com.lorvolia.playaround.event.dialog.HideActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowGenderPickerDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowMultipleChoiceDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowNoNetworkDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowSendFeedbackDialogEvent;
import com.lorvolia.playaround.event.facebook.DidGetFacebookActivityResultEvent;
import com.lorvolia.playaround.event.login.DidNotPickLoginBirthdateEvent;
import com.lorvolia.playaround.event.login.DidPickGenderEvent;
import com.lorvolia.playaround.event.login.DidPickLoginBirthdateEvent;
import com.lorvolia.playaround.event.login.ShowLoginBirthdatePickerDialogEvent;
import com.lorvolia.playaround.event.playAroundSdk.CheckIfSdkRequestShouldHaveBeenReceivedEvent;
import com.lorvolia.playaround.event.user.player.LoginPlayerEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidFailToLoginEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLoginSuccessfullyEvent;
import com.lorvolia.playaround.event.user.player.PlayerSessionNotRestoredEvent;
import com.lorvolia.playaround.event.user.player.PlayerSessionRestoredSuccessfullyEvent;
import com.lorvolia.playaround.event.user.player.TryToRestorePlayerSessionEvent;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceErrorType;
import com.lorvolia.playaround.util.SimpleAnimationListener;
import com.lorvolia.playaround.view.login.LoginView;
import com.lorvolia.playaround.view.login.delegate.LoginViewDataSource;
import com.lorvolia.playaround.view.login.delegate.LoginViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LoginActivity extends FragmentActivity implements LoginViewDataSource, LoginViewDelegate {
    private static final Logger logger = LoggerFactory.getLogger(LoginActivity.class);

    @Inject Tracker tracker;
    @Inject Bus bus;
    @Inject PlayAroundSdkModel playAroundSdkModel;
    @Inject PlayerModel playerModel;
    /**
     * Kept as a Provider and handed to the view through getImageLoaderProvider, so the view asks
     * for an ImageLoader only when it needs one.
     */
    @Inject Provider<ImageLoader> imageLoaderProvider;

    // UI
    LoginView loginView;

    // Model
    private int errorCount;

    // ===========================================================
    // LifeCycle
    // ===========================================================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((PlayAroundApplication) getApplication()).getComponent().injectLoginActivity(this);

        // Registration comes before the post below so the restore outcome events can reach this
        // activity's subscriber methods.
        bus.register(this);

        tracker.trackEvent("Landing_screen");

        // Counts login failures that produced an error message and starts at zero for each
        // activity instance. With this count, showLoginError offers the feedback option from the
        // third such failure onward.
        errorCount = 0;

        // The reply is either PlayerSessionRestoredSuccessfullyEvent or
        // PlayerSessionNotRestoredEvent, both handled below. Until one arrives, this activity sets
        // no content view.
        bus.post(new TryToRestorePlayerSessionEvent(this));

        // Does nothing while loginView is still null; applicationDidStartForFirstTime calls it
        // again later.
        updateInstallReferrer();
        Log.e("DEBUG", "On Create");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate so a destroyed activity stops receiving bus events.
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("DEBUG", "On new intent");


        // Only URIs whose host is login_completed are examined. The data query parameter is parsed
        // as JSON, and malformed JSON or a missing accessToken key is caught and printed instead
        // of propagating.
        if(intent != null && intent.getData() != null && intent.getData().getHost() != null) {
            if (intent.getData().getHost().equals("login_completed")) {
                String data = intent.getData().getQueryParameter("data");
                String accessToken = null;
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        accessToken = jsonObject.getString("accessToken");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Guarded on both values: the model may not have a referrer yet, and the view exists only
     * after the session could not be restored.
     */
    private void updateInstallReferrer() {
        InstallReferrer installReferrer = playAroundSdkModel.getInstallReferrer();
        if (installReferrer != null && loginView != null) {
            loginView.setInstallReferrer(installReferrer);
        }
    }

    // ===========================================================
    // Setup
    // ===========================================================
    private void setLoginViewDataSource() {
        loginView.setDataSource(this);
    }
    private void setLoginViewDelegate() {
        loginView.setDelegate(this);
    }

    // ===========================================================
    // Data Source
    // ===========================================================
    @Override public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    // ===========================================================
    // Delegates
    // ===========================================================
    @Override public void onSlideSelected() {
        tracker.trackEvent("Landing_screen:Slide");
    }

    /**
     * Also runs when LoginReassureActivity returns RESULT_OK, so each retry is tracked again and
     * restarts the whole sequence. The indicator shown here is hidden by both the success handler
     * and the failure handler.
     */
    @Override public void onFacebookLoginClick() {
        tracker.trackEvent("Landing_screen:Login_button");

        PlayAroundApplication.getInstance().getBus().post(new CheckIfSdkRequestShouldHaveBeenReceivedEvent());

        bus.post(new ShowActivityIndicatorDialogEvent(this));
        // The outcome arrives as PlayerDidLoginSuccessfullyEvent or PlayerDidFailToLoginEvent.
        bus.post(new LoginPlayerEvent(this));
    }

    @Override public void onInfoClick() {
        tracker.trackEvent("Landing_screen:Info_button");
        loginView.showInfo();
    }

    @Override public void onInfoCloseClick() {
        loginView.hideInfo();
    }

    // ===========================================================
    // Passive Events (Received from model)
    // ===========================================================
    @Subscribe public void playerSessionRestoredSuccessfully(PlayerSessionRestoredSuccessfullyEvent event) {
        // On this path the login view is never inflated; the activity goes straight to home.
        openHome();
    }

    @Subscribe public void playerSessionNotRestored(PlayerSessionNotRestoredEvent event) {
        // This is the point where loginView becomes non-null. The delegate and data source are
        // attached right after, so button presses from this view reach the methods above.
        loginView = (LoginView) View.inflate(this, R.layout.login_view, null);
        setContentView(loginView);
        loginView.animateLayoutIn();

        setLoginViewDelegate();
        setLoginViewDataSource();
    }

    @Subscribe public void playerDidLoginSuccessfully(PlayerDidLoginSuccessfullyEvent event) {
        logger.info("Player did login with success");
        bus.post(new HideActivityIndicatorDialogEvent());

        // Home is opened only when the exit animation ends, so the transition plays out before
        // this activity finishes.
        loginView.animateOut(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd() {
                openHome();
            }
        });
    }

    @Subscribe public void applicationDidStartForFirstTime(ApplicationDidStartForFirstTimeEvent event) {
        updateInstallReferrer();
    }

    @Subscribe public void playerDidNotLogIn(PlayerDidFailToLoginEvent event) {
        logger.info("Player did not login");

        bus.post(new HideActivityIndicatorDialogEvent());

        PlayAroundWebServiceError error = event.getError();
        // A Facebook cancellation opens the reassurance screen instead of an error dialog, so it
        // never reaches showLoginError or changes errorCount on this path.
        if (error.getType() == PlayAroundWebServiceErrorType.FACEBOOK_USER_CANCELLED) {
            startLoginReassure();
        } else {
            showLoginError(error);
        }
    }


    /**
     * Tolerates a null error, in which case nothing is shown or counted. A NO_NETWORK error posts
     * the no-network dialog, and because errorMessage stays null it is neither tracked as a login
     * error nor counted in errorCount.
     */
    private void showLoginError(PlayAroundWebServiceError error) {
        String errorMessage = null;
        PlayAroundWebServiceErrorType errorType = null;
        if (error != null) {
            errorType = error.getType();

            if (errorType == PlayAroundWebServiceErrorType.NO_NETWORK) {
                ShowNoNetworkDialogEvent event = new ShowNoNetworkDialogEvent(this);
                bus.post(event);
            } else {
                errorMessage = error.getErrorMessage(getApplicationContext());
            }
        }

        if (errorMessage != null) {
            logger.error("Error while logging in : " + errorMessage);

            // Strip the surrounding JSON quotes from the serialized error type
            String errorTypeString = new Gson().toJson(errorType).toLowerCase();
            // For a type whose JSON form is "X_Y" including the quotes, lowercasing gives "x_y"
            // and dropping the first and last characters gives x_y. The tracked event is then
            // Landing_screen:Facebook_connect:Error:x_y.
            tracker.trackEvent(String.format("Landing_screen:Facebook_connect:Error:%s", errorTypeString.substring(1, errorTypeString.length() - 1)));

            // Login/Logout error, show alert dialog
            if (errorCount < 2) {

                ShowMultipleChoiceDialogEvent choiceEvent = new ShowMultipleChoiceDialogEvent(
                        this, getString(R.string.facebook_error_title),
                        errorMessage, getString(R.string.okay));
                bus.post(choiceEvent);

            } else {
                ShowSendFeedbackDialogEvent feedbackEvent = new ShowSendFeedbackDialogEvent(this, error,
                        new Gson().toJson(errorType), errorMessage);

                ShowMultipleChoiceDialogEvent choiceEvent = new
                        ShowMultipleChoiceDialogEvent(this, getString(R.string.facebook_error_title), errorMessage,
                        getString(R.string.send_feedback), getString(R.string.okay), feedbackEvent, null);
                bus.post(choiceEvent);
            }

            // Incremented only when a message was shown, so network failures and null errors do
            // not move the threshold.
            errorCount++;
        }

        if (errorType == PlayAroundWebServiceErrorType.FACEBOOK_USER_CANCELLED) {
            logger.warn("User cancelled Facebook login");
            tracker.trackEvent("Landing_screen:Facebook_connect:User_cancelled");
        }
    }

    private void startLoginReassure() {
        Intent loginToLoginReassureActivity = new Intent(this, LoginReassureActivity.class);
        // The same literal is matched in onActivityResult; changing one without the other would
        // drop the reassurance result.
        startActivityForResult(loginToLoginReassureActivity, 16297);
    }

    @Subscribe public void showLoginBirthdatePickerDialog(ShowLoginBirthdatePickerDialogEvent event) {
        Intent loginToBirthdatePickerActivity = new Intent(this, BirthdatePickerActivity.class);
        startActivityForResult(loginToBirthdatePickerActivity, BirthdatePickerActivity.REQUEST_CODE);
    }

    @Subscribe public void showGenderPickerDialog(ShowGenderPickerDialogEvent event) {
        Intent loginToGenderPickerActivity = new Intent(this, GenderPickerActivity.class);
        startActivityForResult(loginToGenderPickerActivity, GenderPickerActivity.REQUEST_CODE);
    }


    /**
     * Every result, whatever its request code, is first forwarded as
     * DidGetFacebookActivityResultEvent so the Facebook login flow can consume its own. The picker
     * and reassurance codes are then handled here.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        bus.post(new DidGetFacebookActivityResultEvent(requestCode, resultCode, data));

        if (requestCode == BirthdatePickerActivity.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // BirthdatePickerActivity sets RESULT_OK only together with a data Intent, so data
                // is read here without a null check.
                String birthdateString = data.getStringExtra(BirthdatePickerActivity.BUNDLE_KEY_BIRTHDATE);
                bus.post(new DidPickLoginBirthdateEvent(birthdateString));
            } else {
                // Any non-OK result, including the picker's dismissal, is reported as no birthdate
                // picked.
                bus.post(new DidNotPickLoginBirthdateEvent());
            }
        } else if (requestCode == GenderPickerActivity.REQUEST_CODE) {
            // No event is posted for a non-OK gender result; GenderPickerActivity's own code only
            // ever sets RESULT_OK.
            if (resultCode == RESULT_OK) {
                String genderString = data.getStringExtra(GenderPickerActivity.BUNDLE_KEY_GENDER);
                // Reverses the Gson encoding done in GenderPickerActivity.returnGender.
                Gender gender = new Gson().fromJson(genderString, Gender.class);
                bus.post(new DidPickGenderEvent(gender));
            }
        } else if (requestCode == 16297) {
            if (resultCode == RESULT_OK) {
                // Continuing from the reassurance screen restarts the login as if the button had
                // been pressed again. Skipping posts nothing and leaves the login view in place.
                onFacebookLoginClick();
            }
        }
    }


    // ===========================================================
    // Navigation
    // ===========================================================
    final void openHome() {
        logger.info("Starting home activity");

        // RootActivity is started before this activity finishes, so the login screen does not
        // remain behind home.
        Intent loginToRootActivityIntent = new Intent(this, RootActivity.class);
        startActivity(loginToRootActivityIntent);
        finish();

        try {
            // Unregistering here stops further bus events from reaching the finishing activity.
            // The catch absorbs the exception Otto's Bus throws if this object is not registered
            // at that moment.
            bus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe public void pressBack(PressBackEvent event)
    {
        // Skips the default back handling once finish() has already been called, for example after
        // openHome.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public FragmentManager getLoginFragmentManager() {
        // Lets the login view host fragments through this activity's support fragment manager.
        return super.getSupportFragmentManager();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to views inflated by
        // this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
