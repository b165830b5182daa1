/*
 * Generic result callback: the shown fetches call onSuccess with the parsed result, or onError
 * with a PlayAroundWebServiceError.
 */
package com.lorvolia.playaround.service.facebook;

import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;

public interface FacebookWebServiceDefaultCallback<T> {

	void onSuccess(T result);

	void onError(PlayAroundWebServiceError error);

}
