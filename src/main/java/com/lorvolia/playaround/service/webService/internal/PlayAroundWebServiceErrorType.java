/*
 * Lists the error kinds a PlayAroundWebServiceError can carry. Gson matches BadCredentials and
 * CantCreateAccount through their SerializedName values and every other constant by its exact
 * name; a string that matches none becomes null.
 */
package com.lorvolia.playaround.service.webService.internal;

import com.google.gson.annotations.SerializedName;

public enum PlayAroundWebServiceErrorType {
	UNDEFINED,
	UNKNOWN,
	@SerializedName("BadCredentials")
	BAD_CREDENTIALS,
	@SerializedName("CantCreateAccount")
	CANT_CREATE_ACCOUNT,
	UNEXPECTED_ANSWER_FORMAT,
	NOT_ALLOWS,
	FACEBOOK_CONNECT,
	INVALID_PARAMETERS,
	CAN_NOT_SEND_MESSAGE,
	NOT_IN_CONTACT,
	EXCEPTION,
	INVITATION_ALREADY_SENT,
	ALREADY_IN_CONTACT,
	CANT_INVITE_YOURSELF,
	FACEBOOK_UNKNOWN,
	FACEBOOK_RETRY,
	FACEBOOK_REOPEN_SESSION,
	FACEBOOK_PERMISSIONS,
	FACEBOOK_SERVER,
	FACEBOOK_THROTTLING,
	FACEBOOK_USER_CANCELLED,
	FACEBOOK_OTHER,
	FACEBOOK_BAD_REQUEST,
	FACEBOOK_CLIENT,
	NO_NETWORK,
	FACEBOOK_NO_BIRTHDATE_PROVIDED;
}
