/*
 * Callbacks for the birthdate picker: a date chosen, or the picker dismissed.
 */
package com.lorvolia.playaround.view.login.delegate;

public interface BirthdatePickerViewDelegate {
	void onBirthdateSelected(String birthdate);
	void onPickerDismissed();
}
