package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.user.vo.Settings;

/**
 * This event is fired when player settings change
 */
public class PlayerSettingsDidChangeEvent extends ValueChangeEvent<Settings> {

    /**
     * The settings object is handed to the base event as its value.
     */
    public PlayerSettingsDidChangeEvent(Settings settings) {
        super(settings);
    }
}
