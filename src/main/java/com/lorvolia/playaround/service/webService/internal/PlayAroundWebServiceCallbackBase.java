/*
 * Holds the onError method that both web service callback kinds share.
 */
package com.lorvolia.playaround.service.webService.internal;

public interface PlayAroundWebServiceCallbackBase<T> {

	public void onError(PlayAroundWebServiceError e);

}
