/*
 * Keeps server-provided external parameters current and reacts to required-version thresholds. A
 * fetch starts on app resume or on an explicit update event, but only for a logged-in player and
 * when the TimeLimiter allows it. Success stores the result in ExternalParameterModel, while
 * failure unblocks the limiter so a later trigger can retry. Version-change events compare the
 * installed version name against the model's minimum and critical versions and post a
 * ShowNewVersionDialogEvent when the app falls short; setContext must run first, because the
 * version name is read through that context.
 */
package com.lorvolia.playaround.controller;

import android.content.Context;

import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.dialog.ShowNewVersionDialogEvent;
import com.lorvolia.playaround.event.externalParameter.CriticalVersionDidChangeEvent;
import com.lorvolia.playaround.event.externalParameter.MinimumVersionDidChangeEvent;
import com.lorvolia.playaround.event.externalParameter.SaveExternalParameterEvent;
import com.lorvolia.playaround.event.externalParameter.UpdateExternalParameterEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel;
import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.newVersion.NewVersionType;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.PackageUtil;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ExternalParameterController {

    final static Logger logger = LoggerFactory.getLogger(ExternalParameterController.class);

    final ExternalParameterModel externalParameterModel;
    private SharedPreferencesService sharedPreferencesService;
    private final PlayerModel playerModel;
    private final Bus bus;
    private final PlayAroundWebService webService;

    /**
     * Spaces out parameter fetches; its block, markFired, unblock and reset calls below follow
     * each request's outcome.
     */
    TimeLimiter timeLimiter;

    private Context context;

    @Inject
    public ExternalParameterController(ExternalParameterModel externalParameterModel, PlayerModel playerModel, Bus bus, PlayAroundWebService webService, SharedPreferencesService sharedPreferencesService, TimeLimiter timeLimiter) {

        this.externalParameterModel = externalParameterModel;
        this.playerModel = playerModel;
        this.bus = bus;
        this.webService = webService;
        this.sharedPreferencesService = sharedPreferencesService;
        this.timeLimiter = timeLimiter;

        registerToBus(bus);
    }

    private void registerToBus(Bus bus) {
        bus.register(this);
    }

    @Subscribe
    public void applicationDidResume(ApplicationDidResumeEvent event) {
        this.fetchExternalParameter();
    }

    @Subscribe
    public void updateExternalParameter(UpdateExternalParameterEvent event) {

        this.fetchExternalParameter();
    }

    private void fetchExternalParameter() {

        // Calling block before the request keeps a second trigger from starting a parallel fetch
        // while this one is in flight.
        if (playerModel.isLoggedIn() && timeLimiter.isReady()) {

            timeLimiter.block();

            webService.getExternalParameter(new PlayAroundWebServiceCallbackDefault<ExternalParameter>() {

                @Override
                public void onSuccess(ExternalParameter externalParameter) {
                    // On success the limiter is marked fired, whereas the error path only unblocks
                    // it, so after a failure the next resume or update event can try again.
                    timeLimiter.markFired();
                    externalParameterModel.setExternalParameter(externalParameter);
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {
                    timeLimiter.unblock();
                    logger.error("Unable to retrieve external parameters");
                }
            });
        }
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        // Resetting the limiter as well keeps the next login from being held back by the previous
        // player's fetch state.
        externalParameterModel.reset();
        timeLimiter.reset();
    }

    @Subscribe
    public void saveExternalParameter(SaveExternalParameterEvent event) {
        // Writes the model's current parameters to shared preferences.
        sharedPreferencesService.setExternalParameter(externalParameterModel.getExternalParameter());
    }

    @Subscribe
    public void minimumVersionDidChange(MinimumVersionDidChangeEvent event) {

        // Requires a loaded player, because the postponement date is read from it.
        long nextNewVersionPopupDisplayDate = this.playerModel.getPlayer().getNextNewVersionPopupDisplayDate();

        // The minimum-version prompt is skipped while the player's next-display date lies in the
        // future; a date of 0 counts as unset, so a date of 0 or any past time lets the prompt
        // show when the version is below the minimum.
        if (!externalParameterModel.isVersionCompliantWithRequiredMinimumVersion(getAppVersion()) &&
                (nextNewVersionPopupDisplayDate == 0 || nextNewVersionPopupDisplayDate <= System.currentTimeMillis())) {
            bus.post(new ShowNewVersionDialogEvent(NewVersionType.MINIMUM));
        }
    }

    @Subscribe
    public void criticalVersionDidChange(CriticalVersionDidChangeEvent event) {
        // The critical-version check has no postponement: the prompt is posted on each change
        // event while the version is below the critical one.
        if (!externalParameterModel.isVersionCompliantWithRequiredCriticalVersion(getAppVersion())) {
            bus.post(new ShowNewVersionDialogEvent(NewVersionType.CRITICAL));
        }
    }

    /**
     * Reads the version name through the context from setContext, which stays null until that
     * method is called.
     */
    private String getAppVersion() {
        return PackageUtil.getVersionName(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
