package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.user.vo.Photos;

import java.util.List;

/**
 * This event is fired when player photos change
 */
public class PlayerPhotosDidChangeEvent extends ValueChangeEvent<List<Photos>> {

    /**
     * The photos list is handed to the base event as its value.
     */
    public PlayerPhotosDidChangeEvent(List<Photos> photos) {
        super(photos);
    }
}
