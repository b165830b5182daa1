/*
 * Wraps one Tab value given at construction and returns it through getTab.
 */
package com.lorvolia.playaround.event.root;

import com.lorvolia.playaround.model.root.Tab;

public class SetRootActiveTabEvent {
    private Tab tab;

    public SetRootActiveTabEvent(Tab tab) {
        this.tab = tab;
    }

    public Tab getTab() {
        return tab;
    }
}
