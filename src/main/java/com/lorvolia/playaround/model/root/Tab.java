/*
 * Lists the four tabs the root screen can show.
 */
package com.lorvolia.playaround.model.root;

public enum Tab {
    FRIENDS_LIST, PARTNER_APPS_LIST, SETTINGS, TIMELINE
}
