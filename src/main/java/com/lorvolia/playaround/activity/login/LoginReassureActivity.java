/*
 * Shows a reassurance screen to a user who cancelled the Facebook login and reports the decision
 * back as an activity result. onCreate injects services, registers on the Otto bus and inflates
 * LoginReassureView. It then makes this activity the view's data source and delegate before
 * filling in the install referrer and tracking the impression. Continue finishes with RESULT_OK,
 * which LoginActivity treats as a request to retry the login; Skip finishes with RESULT_CANCELED.
 * While the screen is open, bus events can refresh the install referrer or trigger the default
 * back behaviour.
 */
package com.lorvolia.playaround.activity.login;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.application.ApplicationDidStartForFirstTimeEvent;
import com.lorvolia.playaround.event.application.PressBackEvent;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.view.login.LoginReassureView;
import com.lorvolia.playaround.view.login.delegate.LoginReassureViewDataSource;
import com.lorvolia.playaround.view.login.delegate.LoginReassureViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class LoginReassureActivity extends FragmentActivity implements LoginReassureViewDataSource, LoginReassureViewDelegate {

    // ===========================================================
    // Services
    // ===========================================================
    @Inject Bus bus;
    /**
     * Records the impression in onCreate and the Continue action; Skip is not tracked.
     */
    @Inject Tracker tracker;
    /**
     * Supplies the install referrer shown by the view. It may return null, in which case the view
     * is left unchanged.
     */
    @Inject PlayAroundSdkModel playAroundSdkModel;

    // ===========================================================
    // Model
    // ===========================================================
    LoginReassureView loginReassureView;

    // ===========================================================
    // LifeCycle
    // ===========================================================
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((PlayAroundApplication) getApplication()).getComponent().injectLoginReassureActivity(this);
        // Registered so it can receive the first-start and back events while it is open, until destroyed.
        bus.register(this);

        loginReassureView = (LoginReassureView) View.inflate(this, R.layout.dialog_login_reassure, null);
        setContentView(loginReassureView);

        setLoginReassureDataSource();
        setLoginReassureDelegate();

        // The view already exists here, but the referrer may still be null;
        // applicationDidStartForFirstTime applies it once the first-start event arrives.
        updateInstallReferrer();

        tracker.trackEvent("Landing_screen:Permissions_popin");
    }

    @Override protected void onDestroy() {
        // Pairs with the register in onCreate so a destroyed activity no longer receives bus
        // events.
        bus.unregister(this);
        super.onDestroy();
    }

    // ===========================================================
    // Resources
    // ===========================================================
    private void updateInstallReferrer() {
        InstallReferrer installReferrer = playAroundSdkModel.getInstallReferrer();
        // The referrer check leaves the view untouched while the model has none; the view check
        // covers a call before inflation.
        if (installReferrer != null && loginReassureView != null) {
            loginReassureView.setInstallReferrer(installReferrer);
        }
    }

    // ===========================================================
    // Setup
    // ===========================================================
    private void setLoginReassureDataSource() {
        loginReassureView.setDataSource(this);
    }
    private void setLoginReassureDelegate() {
        loginReassureView.setDelegate(this);
    }

    // ===========================================================
    // Delegates
    // ===========================================================
    @Override public void onReassureContinue() {
        tracker.trackEvent("Landing_screen:Permissions_popin:Login_button");

        // LoginActivity checks for this RESULT_OK before calling its login click handler again.
        setResult(RESULT_OK);
        finish();
    }

    @Override public void onReassureSkip() {
        // LoginActivity posts nothing for this result, leaving the user on the login view.
        setResult(RESULT_CANCELED);
        finish();
    }

    // ===========================================================
    // Passive Events (Received from model)
    // ===========================================================
    @Subscribe public void applicationDidStartForFirstTime(ApplicationDidStartForFirstTimeEvent event) {
        // Covers the case where the referrer was not yet available when onCreate ran.
        updateInstallReferrer();
    }

    // ===========================================================
    // Navigation
    // ===========================================================
    @Subscribe public void pressBack(PressBackEvent event)
    {
        // Skips the default back handling once finish() has already been called, for example after
        // Continue or Skip.
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }
}
