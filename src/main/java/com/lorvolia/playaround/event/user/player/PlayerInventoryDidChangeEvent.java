/*
 * Specialises ValueChangeEvent to a List of InventoryItem; the constructor passes the given list
 * to the superclass as it is.
 */
package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.user.vo.InventoryItem;

import java.util.List;

/**
 * This event is fired when player inventory changes
 */
public class PlayerInventoryDidChangeEvent extends ValueChangeEvent<List<InventoryItem>> {

    public PlayerInventoryDidChangeEvent(List<InventoryItem> items) {
        super(items);
    }

}
