/*
 * Forwards block and report requests from the bus to the web service, on behalf of the logged-in
 * player. A successful block is announced with a UserBlockedEvent for the same user. A report
 * posts nothing either way. Failures of both are only logged, and nothing on the bus tells
 * subscribers that a request failed.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.user.BlockUserEvent;
import com.lorvolia.playaround.event.user.ReportUserEvent;
import com.lorvolia.playaround.event.user.UserBlockedEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackEmpty;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Blocks and reports other users on the server.
 */
@Singleton
public class UserController {

    static final Logger logger = LoggerFactory.getLogger(UserController.class);

    private final Bus bus;
    private final PlayAroundWebService webService;
    private final PlayerModel playerModel;

    @Inject
    public UserController(Bus bus, PlayAroundWebService webService, PlayerModel playerModel) {
        this.bus = bus;
        this.webService = webService;
        this.playerModel = playerModel;
        bus.register(this);
    }

    @Subscribe
    public void blockUser(final BlockUserEvent event) {
        webService.blockUser(playerModel.getPlayer(), event.getUser(), new PlayAroundWebServiceCallbackEmpty() {
            @Override
            public void onSuccess() {
                // Carries the user taken from the original event, so subscribers learn exactly who
                // was blocked.
                bus.post(new UserBlockedEvent(event.getUser()));
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                logger.error("Unable to block user");
            }
        });
    }

    @Subscribe
    public void reportUser(ReportUserEvent event) {
        // Success needs no action. The empty callback exists only to log a failure.
        webService.reportUser(playerModel.getPlayer(), event.getUser(), new PlayAroundWebServiceCallbackEmpty() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                logger.error("Unable to report user");
            }
        });
    }
}
