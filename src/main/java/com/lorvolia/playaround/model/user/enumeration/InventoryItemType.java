/*
 * The kinds of item that an InventoryItem can hold.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum InventoryItemType {
    VIP_STICKER,
    VIP_THEME,
    VIP_EXTRA,
    CHALLENGE_MESSAGE
}
