/*
 * Callback for calls whose success delivers one result of type T.
 */
package com.lorvolia.playaround.service.webService.internal;

public interface PlayAroundWebServiceCallbackDefault<T> extends PlayAroundWebServiceCallbackBase {

	public void onSuccess(T t);

}
