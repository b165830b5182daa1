/*
 * Turns VibrateEvents from the bus into device vibrations, subject to the player's settings. It
 * registers on the bus in its constructor, so setContext must come before the first event.
 */
package com.lorvolia.playaround.controller;

import android.content.Context;
import android.os.Vibrator;

import com.lorvolia.playaround.event.vibrator.VibrateEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Vibrates the phone on request, unless the player turned vibration off.
 */
@Singleton
public class VibratorController {

    private final PlayerModel playerModel;
    private Context context;

    @Inject
    public VibratorController(PlayerModel playerModel, Bus bus) {
        this.playerModel = playerModel;
        bus.register(this);
    }

    /**
     * Provides the context used to look up the vibrator service.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Subscribe
    public void vibrate(VibrateEvent event) {
        // The event's duration is passed straight to the vibrator. The player's settings are read
        // on every event, so a change applies to the next vibration.
        if (!playerModel.getPlayer().getSettings().isVibratorDisabled()) {
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(event.getDuration());
        }
    }
}
