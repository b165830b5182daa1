/*
 * Backs the settings screen: it supplies the current player and the image loader provider to
 * SettingsView and reacts to its buttons. Taps open ProfileActivity or SearchSettingsActivity, or
 * post dialog events for sending feedback and confirming logout, with tracking for search settings
 * and contact. It only posts to the bus and never registers, so it receives no bus events. The
 * view is refreshed on every start.
 */
package com.lorvolia.playaround.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.SearchSettingsActivity;
import com.lorvolia.playaround.event.dialog.ShowMultipleChoiceDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowSendFeedbackDialogEvent;
import com.lorvolia.playaround.event.user.player.LogoutPlayerEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.view.settings.SettingsView;
import com.lorvolia.playaround.view.settings.delegate.SettingsViewDataSource;
import com.lorvolia.playaround.view.settings.delegate.SettingsViewDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Provider;

public class SettingsFragment extends Fragment implements SettingsViewDataSource, SettingsViewDelegate {
    @Inject PlayerModel playerModel;
    @Inject Bus bus;
    @Inject Provider<ImageLoader> imageLoaderProvider;
    @Inject Tracker tracker;

    /**
     * Set in onCreateView; onStart relies on it, since onStart follows view creation in the
     * fragment lifecycle.
     */
    private SettingsView settingsView;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public SettingsFragment() {}

    public static SettingsFragment newInstance() {
        SettingsFragment settingsFragment = new SettingsFragment();

        return settingsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injected after inflation but before the view gets its data source, so playerModel is
        // ready when the view calls getPlayer.
        settingsView = (SettingsView) inflater.inflate(R.layout.widget_settings, container, false);

        ((PlayAroundApplication) getActivity().getApplication()).getComponent().injectSettingsFragment(this);

        settingsView.setDelegate(this);
        settingsView.setDataSource(this);

        return settingsView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refreshes on each start, so the view rereads the player after returning from
        // ProfileActivity or another activity opened here.
        settingsView.refresh();
    }

    @Override
    public Player getPlayer() {
        return playerModel.getPlayer();
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    /**
     * Unlike the search and contact taps, opening the profile records no tracking event.
     */
    @Override
    public void onEditProfileClicked() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override
    public void onSearchSettingsClicked() {
        tracker.trackEvent("Settings:Search_preferences");
        startActivity(new Intent(getActivity(), SearchSettingsActivity.class));
    }

    @Override
    public void onContactUsClicked() {
        tracker.trackEvent("Settings:Contact_us");

        bus.post(new ShowSendFeedbackDialogEvent(getActivity()));
    }

    /**
     * Posts a confirmation dialog event built from the logout title and message, a cancel label
     * and a logout label; the LogoutPlayerEvent, next to a null, is only carried inside it and is
     * not posted by this method.
     */
    @Override
    public void onLogoutClicked() {
        bus.post(new ShowMultipleChoiceDialogEvent(getActivity(), getString(R.string.settings_logout), getString(R.string.settings_logout_message), getString(R.string.cancel), getString(R.string.settings_logout), null, new LogoutPlayerEvent(getActivity())));
    }
}
