/*
 * Lists partner apps in a PartnerAppsListView, serving as its data source and delegate.
 * onCreateView injects the fragment, registers it on the Otto bus and posts GetPartnerAppsEvent.
 * Every PartnerAppsDidChangeEvent and every resume replace the cached list with the model's and
 * call updateList. Taps open an app by package name, tracked as play or install by its install
 * state, open PartnerAppInformationActivity for one app, or post a dialog event for proposing
 * apps. Registration is renewed in onStart and dropped in onStop.
 */
package com.lorvolia.playaround.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.PartnerAppInformationActivity;
import com.lorvolia.playaround.event.dialog.ShowProposePartnerAppsDialogEvent;
import com.lorvolia.playaround.event.partnerApp.GetPartnerAppsEvent;
import com.lorvolia.playaround.event.partnerApp.PartnerAppsDidChangeEvent;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.util.KeyboardUtil;
import com.lorvolia.playaround.view.partnerAppsList.PartnerAppsListView;
import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppsListViewDataSource;
import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppsListViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PartnerAppsListFragment extends Fragment implements PartnerAppsListViewDataSource, PartnerAppsListViewDelegate {
    private static final Logger logger = LoggerFactory.getLogger(PartnerAppsListFragment.class);

    PartnerAppsListView partnerAppsListView;

    @Inject Bus bus;
    @Inject PlayerModel playerModel;
    @Inject Gson gson;
    @Inject Provider<ImageLoader> imageLoaderProvider;
    @Inject PlayAroundWebService playAroundWebService;
    @Inject PartnerAppsModel partnerAppsModel;
    @Inject Tracker tracker;

    /**
     * Cached list returned by getPartnerApps; empty until the first reload, then the model's own
     * list reference.
     */
    private List<PartnerApp> partnerApps;

    public static PartnerAppsListFragment newInstance() {
        PartnerAppsListFragment fragment = new PartnerAppsListFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the component injects fields; bus is null until then, so registration
        // must follow injection.
        partnerAppsListView = (PartnerAppsListView) inflater.inflate(R.layout.widget_partner_apps_list, container, false);

        ((PlayAroundApplication) getActivity().getApplication()).getComponent().injectPartnerAppsListFragment(this);

        // Register the fragment in bus
        bus.register(this);

        // Delegate and data source are bound before GetPartnerAppsEvent is posted, so a change
        // event raised in response finds the view ready for updateList.
        initPartnerApps();
        bindDelegate();
        bindDataSource();

        // Load partner apps
        bus.post(new GetPartnerAppsEvent());

        return partnerAppsListView;
    }

    private void initPartnerApps() {
        partnerApps = new ArrayList<>();
    }

    private void bindDelegate() {
        partnerAppsListView.setDelegate(this);
    }

    private void bindDataSource() {
        partnerAppsListView.setDataSource(this);
    }

    /**
     * Re-registers on each start because onStop unregisters; no bus events arrive while stopped.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Register the fragment in bus
        bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks up partner app changes posted while the fragment was unregistered.
        reloadPartnerApps();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hide keyboard
        KeyboardUtil.hideKeyboard(getActivity());

        // Unregister the fragment in bus
        bus.unregister(this);
    }

    /**
     * Runs on each PartnerAppsDidChangeEvent while registered; it only reloads from the model,
     * with no image preloading.
     */
    @Subscribe
    public void partnerAppsDidChange(PartnerAppsDidChangeEvent e) {
        logger.info("Updating friends list");

        reloadPartnerApps();
    }

    @Override
    public List<PartnerApp> getPartnerApps() {
        return partnerApps;
    }

    @Override
    public int getCount() {
        return partnerAppsModel.getPartnerApps().size();
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    /**
     * Only logs the tap; nothing else happens for this callback.
     */
    @Override
    public void onPositionClick(int position) {
        logger.info("Did click on partner app");
    }

    /**
     * The suggest-a-game text opens an e-mail proposing a partnership.
     */
    @Override
    public void onSuggestAppsClick() {
        bus.post(new ShowProposePartnerAppsDialogEvent(getActivity()));
    }

    /**
     * The tracking label follows install state: an installed package is logged as Games:Play: plus
     * the app name, a missing one as Games:Install: plus the name; openApp then gets the same
     * package name either way.
     */
    @Override
    public void onAppClick(PartnerApp partnerApp) {
        // Track
        if(ExternalApplicationUtil.isPackageInstalled(getActivity(), partnerApp.getPackageName())) {
            tracker.trackEvent("Games:Play:" + partnerApp.getName());
        }
        else {
            tracker.trackEvent("Games:Install:" + partnerApp.getName());
        }

        // Open
        ExternalApplicationUtil.openApp(getActivity(), partnerApp.getPackageName());
    }

    /**
     * Passes only the app's id as an extra; the activity starts from this fragment's host
     * activity.
     */
    @Override
    public void onAppInformationClick(PartnerApp partnerApp) {
        Intent intent = new Intent(getActivity(), PartnerAppInformationActivity.class);
        intent.putExtra("PartnerAppInformationActivityBundleExtraPartnerAppId", partnerApp.getId());

        startActivity(intent);
    }

    /**
     * Stores the model's list reference as returned, then asks the view to redraw from
     * getPartnerApps.
     */
    private void reloadPartnerApps() {
        partnerApps = partnerAppsModel.getPartnerApps();

        partnerAppsListView.updateList();
    }
}
