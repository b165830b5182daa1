/*
 * Callbacks for the search settings screen: three gender choices, save, and a toggle that passes
 * the state it is switching to.
 */
package com.lorvolia.playaround.view.settings.delegate;

public interface SearchSettingsViewDelegate {
    void onFemaleClicked();

    void onMaleClicked();

    void onFemaleMaleClicked();

    void onSaveClicked();

    void onToggleChanged(boolean switchToState);
}
