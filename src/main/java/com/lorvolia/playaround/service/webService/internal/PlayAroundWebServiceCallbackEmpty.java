/*
 * Callback for calls whose success carries no result, only completion.
 */
package com.lorvolia.playaround.service.webService.internal;

public interface PlayAroundWebServiceCallbackEmpty extends PlayAroundWebServiceCallbackBase {

	public void onSuccess();

}
