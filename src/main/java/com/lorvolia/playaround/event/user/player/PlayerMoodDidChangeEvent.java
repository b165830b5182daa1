package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.event.ValueChangeEvent;

/**
 * This event is fired when player mood changes
 */
public class PlayerMoodDidChangeEvent extends ValueChangeEvent<String> {

    /**
     * Mood is a plain string passed as the event value; null is not rejected.
     */
    public PlayerMoodDidChangeEvent(String mood) {
        super(mood);
    }
}
