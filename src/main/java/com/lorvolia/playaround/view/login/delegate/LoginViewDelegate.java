package com.lorvolia.playaround.view.login.delegate;

/**
 * One callback per login entry point the login screen offers.
 */
public interface LoginViewDelegate {
	void onForgotPasswordClick();
	void onRegisterClick();
	void onEmailLoginClick();
	void onFacebookLoginClick();
}
