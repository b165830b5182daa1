package com.lorvolia.playaround.view.login.delegate;

/**
 * One callback per action of the login screen: a slide shown, login, and the information panel.
 */
public interface LoginViewDelegate {
	void onSlideSelected();
	void onInfoCloseClick();
	void onInfoClick();
	void onFacebookLoginClick();
}
