/*
 * Lets the player edit search settings, namely gender interest and vibration, directly on the
 * Settings object held by the player model. The view reads settings through getSettings and
 * reports clicks back. Each change sets settingsChanged, and onStop posts a settings-changed event
 * and a save request only when that flag is set, then clears it.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.user.player.PlayerSettingsDidChangeEvent;
import com.lorvolia.playaround.event.user.player.SavePlayerEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.vo.Settings;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.view.settings.SearchSettingsView;
import com.lorvolia.playaround.view.settings.delegate.SearchSettingsViewDataSource;
import com.lorvolia.playaround.view.settings.delegate.SearchSettingsViewDelegate;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchSettingsActivity extends Activity implements SearchSettingsViewDataSource, SearchSettingsViewDelegate {

    //region Logging

    private static final Logger logger = LoggerFactory.getLogger(SearchSettingsActivity.class);

    //endregion


    //region Injected Properties

    @Inject
    PlayerModel playerModel;

    @Inject
    Bus bus;

    @Inject
    Tracker tracker;

    //endregion


    //region User Interface Components

    private SearchSettingsView settingsView;

    //endregion


    //region Properties

    /**
     * Indicates changes have been made to settings that still have to be
     * saved.
     */
    private boolean settingsChanged;

    //endregion


    //region Activity Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingsView = (SearchSettingsView) View.inflate(this,
                R.layout.activity_search_settings, null);

        setContentView(settingsView);


        //region Dependencies Injection

        PlayAroundApplication application = (PlayAroundApplication) getApplication();
        // Must run before the bus is registered and before getSettings can reach playerModel.
        application.getComponent().injectSearchSettingsActivity(this);

        //endregion


        settingsView.setDelegate(this);
        settingsView.setDataSource(this);

        bus.register(this);

    }

    @Override
    public void onStart() {
        super.onStart();

        bus.register(this);

    }

    @Override
    public void onStop() {
        super.onStop();

        // Saving on stop covers every exit path: the save button, back and leaving the app. It
        // runs before unregistering.
        saveIfChanged();

        bus.unregister(this);
    }

    //endregion


    //region Data Persistence

    private void saveIfChanged() {

        if (settingsChanged) {
            // The change event carries the current Settings and precedes the save request.
            bus.post(new PlayerSettingsDidChangeEvent(getSettings()));
            bus.post(new SavePlayerEvent());

            // Reset so a later stop with no new edits posts nothing.
            settingsChanged = false;
        }

    }

    //endregion


    //region SearchSettingViewDelegate

    @Override
    public void onSaveClicked() {
        finish();
    }

    @Override
    public void onMaleClicked() {
        tracker.trackEvent("Settings:Search_preferences:Gender_update");
        // Replaces the whole interest list with a single gender. onFemaleClicked and
        // onFemaleMaleClicked do the same with their own lists.
        getSettings().setGenderInterest(Collections.singletonList(Gender.MALE));
        markChangedAndRefresh();
    }

    @Override
    public void onFemaleClicked() {
        tracker.trackEvent("Settings:Search_preferences:Gender_update");
        getSettings().setGenderInterest(Collections.singletonList(Gender.FEMALE));
        markChangedAndRefresh();
    }

    @Override
    public void onFemaleMaleClicked() {
        tracker.trackEvent("Settings:Search_preferences:Gender_update");
        getSettings().setGenderInterest(Arrays.asList(Gender.FEMALE, Gender.MALE));
        markChangedAndRefresh();
    }

    private void markChangedAndRefresh() {
        settingsChanged = true;
        // The view re-reads the mutated settings through getSettings to show the new choice.
        settingsView.refresh();
    }

    //endregion


    //region SearchSettingViewDataSource

    @Override
    public Settings getSettings() {
        // Returns the model's own Settings object, so every setter above changes the player's
        // settings in place, before any save.
        return playerModel.getPlayer().getSettings();
    }

    //endregion


    //region Activity Navigation

    /**
     * Treat back press the same as the save button click.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onSaveClicked();
    }

    //endregion

    @Override
    public void onToggleChanged(boolean status) {
        tracker.trackEvent("SettingsSearch_preferences:Vibrations_update");
        // The toggle reports vibration as on (true), while the settings store it inverted as
        // disabled.
        getSettings().setVibratorDisabled(!status);
        settingsChanged = true;
    }

}
