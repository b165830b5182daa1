/*
 * Carries a web service failure: its type, which Gson reads from a JSON field named code, and
 * optionally the Retrofit error behind it. getErrorMessage turns the type into a localized string
 * for display. Several types have their own string, a null type or any type without a case gets
 * the default string, and a few types yield null.
 */
package com.lorvolia.playaround.service.webService.internal;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorvolia.playaround.R;

import retrofit.RetrofitError;

public class PlayAroundWebServiceError {

	/**
	 * Gson fills this from the code field and matches names against the SerializedName values on
	 * the enum constants.
	 */
	@SerializedName("code")
	private PlayAroundWebServiceErrorType type;

	private RetrofitError retrofitError;

	public PlayAroundWebServiceError(PlayAroundWebServiceErrorType playAroundWebServiceErrorType) {
		this.type = playAroundWebServiceErrorType;
	}

	public PlayAroundWebServiceErrorType getType() {
		return type;
	}

	public void setType(PlayAroundWebServiceErrorType type) {
		this.type = type;
	}

	public void setRetrofitError(RetrofitError retrofitError) {
		this.retrofitError = retrofitError;
	}

	/**
	 * getErrorMessage is used to get adapted message for webservice error to show to user
	 */
	public String getErrorMessage(Context context) {

		String errorMessage = null;

		if (this.type != null) {

			switch (this.type) {
				// This case, FACEBOOK_USER_CANCELLED and FACEBOOK_CLIENT leave the message null,
				// so callers must handle null; BAD_CREDENTIALS, for example, has no case and
				// reaches default.
				case FACEBOOK_NO_BIRTHDATE_PROVIDED:
					break;
				case CANT_CREATE_ACCOUNT:
					errorMessage = context.getString(R.string.alert_view_error_cant_created_account);
					break;
				case FACEBOOK_RETRY:
					errorMessage = context.getString(R.string.alert_view_error_facebook_retry);
					break;
				case FACEBOOK_PERMISSIONS:
					errorMessage = context.getString(R.string.alert_view_error_facebook_permissions);
					break;
				case FACEBOOK_SERVER:
				case FACEBOOK_THROTTLING:
					errorMessage = context.getString(R.string.alert_view_error_facebook_unknown);
					break;
				case FACEBOOK_USER_CANCELLED:
				case FACEBOOK_CLIENT:
					break;
				case FACEBOOK_BAD_REQUEST:
					errorMessage = context.getString(R.string.alert_view_error_facebook_bad_request);
					break;
				default:
					errorMessage = context.getString(R.string.alert_view_error_default);
					break;

			}

		} else {
			errorMessage = context.getString(R.string.alert_view_error_default);
		}

		return errorMessage;
	}

}
