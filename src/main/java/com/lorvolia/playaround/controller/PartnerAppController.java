/*
 * Keeps the partner-app list in PartnerAppsModel in step with the web service and shared
 * preferences, driven only by events received on the Otto bus. A GetPartnerAppsEvent fetches the
 * list, gated by a TimeLimiter. Restore and save events copy the list from and to preferences, and
 * a logout clears both the model and the limiter. When the model reports a change, the banner URLs
 * are posted back onto the bus as a PreloadImagesEvent, which MediaController handles.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.media.PreloadImagesEvent;
import com.lorvolia.playaround.event.partnerApp.GetPartnerAppsEvent;
import com.lorvolia.playaround.event.partnerApp.PartnerAppsDidChangeEvent;
import com.lorvolia.playaround.event.partnerApp.RestoreSavedPartnerAppsEvent;
import com.lorvolia.playaround.event.partnerApp.SavePartnerAppsEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class PartnerAppController {

    static final Logger logger = LoggerFactory.getLogger(TimelineController.class);

    final PartnerAppsModel appsModel;

    private PlayAroundWebService webService;
    private SharedPreferencesService sharedPreferences;
    TimeLimiter timeLimiter;
    private final Bus bus;

    @Inject
    public PartnerAppController(PartnerAppsModel appsModel, PlayAroundWebService webService, SharedPreferencesService sharedPreferences, TimeLimiter timeLimiter, Bus bus) {
        this.appsModel = appsModel;
        this.webService = webService;
        this.sharedPreferences = sharedPreferences;
        this.timeLimiter = timeLimiter;
        this.bus = bus;
        register();
    }

    private void register() {
        bus.register(this);
    }

    @Subscribe
    public void getPartnerApps(GetPartnerAppsEvent event) {
        // A request is sent only when the limiter reports ready, and block() is called before it
        // goes out; the success callback calls markFired() and stores the apps, while the error
        // callback calls unblock() and leaves the model unchanged.
        if (timeLimiter.isReady()) {
            timeLimiter.block();
            webService.getPartnerApps(new PlayAroundWebServiceCallbackDefault<List<PartnerApp>>() {
                @Override
                public void onSuccess(List<PartnerApp> apps) {
                    timeLimiter.markFired();
                    appsModel.setPartnerApps(apps);
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {
                    timeLimiter.unblock();
                    logger.error("Error while getting timeline: ");
                }
            });
        }
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        // Both the list and the limiter state are cleared, so nothing from the logged-out player's
        // session is reused.
        appsModel.reset();
        timeLimiter.reset();
    }

    @Subscribe
    public void restoreSavedPartnerApps(RestoreSavedPartnerAppsEvent event) {
        List<PartnerApp> savedApps = sharedPreferences.getPartnerApps();
        // Saved apps are applied only when there are some and the model is empty, so a restore
        // never replaces a list that is already loaded; size() is never negative, so the last test
        // means empty.
        if (savedApps != null && !savedApps.isEmpty() && appsModel.getPartnerApps().size() <= 0) {
            appsModel.setPartnerApps(savedApps);
        }
    }

    @Subscribe
    public void savePartnerApps(SavePartnerAppsEvent event) {
        sharedPreferences.setPartnerApps(appsModel.getPartnerApps());
    }

    /**
     * Called when the partner apps list is updated. Preloads all partner app banner images.
     */
    @Subscribe
    public void partnerAppsDidChange(PartnerAppsDidChangeEvent event) {
        // preload partner app banners
        List<String> urls = new ArrayList<>();
        // One URL per app, in model order; MediaController queues the list when the event's
        // preload flag is set and skips any URL it has already preloaded.
        for (PartnerApp partnerApp : appsModel.getPartnerApps()) {
            urls.add(partnerApp.getBannerImage());
        }
        bus.post(new PreloadImagesEvent(urls, true));
    }

}
