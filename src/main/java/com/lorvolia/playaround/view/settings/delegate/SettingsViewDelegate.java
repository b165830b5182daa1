/*
 * Callbacks the settings screen calls for its four menu actions.
 */
package com.lorvolia.playaround.view.settings.delegate;

public interface SettingsViewDelegate {
    void onContactUsClicked();

    void onEditProfileClicked();

    void onSearchSettingsClicked();

    void onLogoutClicked();
}
