package com.lorvolia.playaround.view.settings.delegate;

/**
 * Receives user actions from the search settings view; the view only reports them.
 */
public interface SearchSettingsViewDelegate {
    void onGenderClicked();

    void onAgeRangeClicked();

    void onLocationClicked();

    void onSaveClicked();

    void onToggleChanged(boolean switchToState);
}
