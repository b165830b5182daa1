package com.lorvolia.playaround.service.webService;

/**
 * Callbacks for conditions that affect the whole session rather than a single request.
 */
public interface PlayAroundWebServiceDelegate {

	/**
	 * DidReceiveNoNetworkError occurs when no network connection is available
	 */
	public void didReceiveNoNetworkError();

	/**
	 * didReceiveBadCredentialsError occurs when the player's credentials are rejected
	 */
	public void didReceiveBadCredentialsError();

}
