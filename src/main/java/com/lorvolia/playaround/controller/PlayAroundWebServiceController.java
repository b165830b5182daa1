package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.dialog.ShowBadCredentialsDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowNoNetworkDialogEvent;
import com.lorvolia.playaround.event.user.player.LogoutPlayerEvent;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.PlayAroundWebServiceDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A {@link PlayAroundWebServiceController} controls the events related to {@link PlayAroundWebService}.
 */
@Singleton
public class PlayAroundWebServiceController implements PlayAroundWebServiceDelegate {

    //********************************************************************************
    // -- Members Variables
    //********************************************************************************
    /**
     * A reference to an Otto Bus.
     */
    private final Bus bus;

    //********************************************************************************
    // -- Methods
    //********************************************************************************

    /**
     * Instantiate a new PlayAroundWebServiceController.
     *
     * @param webService the reference to the web service.
     * @param bus        the reference to the otto event bus.
     */
    @Inject
    public PlayAroundWebServiceController(PlayAroundWebService webService, Bus bus) {
        // The bus is set before registering and before becoming the delegate, so any callback that
        // posts finds it assigned.
        this.bus = bus;
        registerWithBus();
        // The delegate is set last. From this point on, web service error callbacks reach this
        // instance.
        webService.setDelegate(this);
    }

    /**
     * Register with an Otto Bus to receive events.
     */
    private void registerWithBus() {
        bus.register(this);
    }

    //********************************************************************************
    // -- Delegate Methods
    //********************************************************************************

    @Override
    public void didReceiveBadCredentialsError() {
        // The dialog event is posted before the logout event. Both are posted on the bus for other
        // subscribers to handle.
        bus.post(new ShowBadCredentialsDialogEvent());
        bus.post(new LogoutPlayerEvent());
    }

    @Override
    public void didReceiveNoNetworkError() {
        // Network errors only show a dialog. The player is not logged out.
        bus.post(new ShowNoNetworkDialogEvent());
    }
}
