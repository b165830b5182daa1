/*
 * Supplies the current Settings value object for the search settings screen to display.
 */
package com.lorvolia.playaround.view.settings.delegate;

import com.lorvolia.playaround.model.user.vo.Settings;

public interface SearchSettingsViewDataSource {
    Settings getSettings();
}
