/*
 * Callbacks for the gender picker, one per choice it offers.
 */
package com.lorvolia.playaround.view.login.delegate;

public interface GenderPickerViewDelegate {
	void onMaleSelected();
	void onFemaleSelected();
}
