package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;

/**
 * A partner game as played by one user, with the nickname the user has in it.
 */
public class UserPartnerApp extends PartnerApp {

	/**
	 * There is no setter; code outside this class can only read it.
	 */
	private String userNickname;

	public String getUserNickname() {
		return userNickname;
	}
}
