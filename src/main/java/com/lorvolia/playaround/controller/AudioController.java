/*
 * Turns each PlaySoundEvent from the bus into a system click, checked against the player's
 * settings. It registers itself on the bus when built, so events can reach it before setContext
 * has been called.
 */
package com.lorvolia.playaround.controller;

import android.content.Context;
import android.media.AudioManager;

import com.lorvolia.playaround.event.audio.PlaySoundEvent;
import com.lorvolia.playaround.model.audio.Sound;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Plays the requested sound, unless the player turned sounds off.
 */
@Singleton
public class AudioController {

    private final PlayerModel playerModel;
    private Context context;

    @Inject
    public AudioController(Bus bus, PlayerModel playerModel) {
        this.playerModel = playerModel;
        bus.register(this);
    }

    /**
     * Must be called before the first playable PlaySoundEvent, since playSound reads the system
     * service from this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @Subscribe
    public void playSound(PlaySoundEvent event) {
        // Null and UNDEFINED sounds are skipped. Boolean.TRUE.equals treats a null setting as
        // sound on: null or false plays, and only true mutes. Whatever the requested sound, the
        // effect played is the key click.
        if (event.getSound() != null && event.getSound() != Sound.UNDEFINED
                && !Boolean.TRUE.equals(playerModel.getPlayer().getSettings().isSoundDeactivated())) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }
}
