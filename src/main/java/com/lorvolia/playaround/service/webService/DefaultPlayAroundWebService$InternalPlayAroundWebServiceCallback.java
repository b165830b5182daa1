package com.lorvolia.playaround.service.webService;

import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceErrorType;

import java.net.UnknownHostException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shared base for all request callbacks. It routes network and credential errors to the service
 * delegate.
 */
abstract class DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback<T> implements Callback<T> {
    final DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalPlayAroundWebServiceCallback(DefaultPlayAroundWebService service) {
        this.service = service;
    }

    @Override // retrofit.Callback
    public void success(T t, Response response) {
    }

    /**
     * Only NO_NETWORK and BAD_CREDENTIALS reach the delegate. Other error types go only to the
     * caller.
     */
    @Override // retrofit.Callback
    public void failure(RetrofitError error) {
        PlayAroundWebServiceError playAroundWebServiceError = getError(error);
        if (playAroundWebServiceError != null) {
            if (playAroundWebServiceError.getType() == PlayAroundWebServiceErrorType.NO_NETWORK) {
                ((PlayAroundWebServiceDelegate) this.service.delegate.get()).didReceiveNoNetworkError();
            } else if (playAroundWebServiceError.getType() == PlayAroundWebServiceErrorType.BAD_CREDENTIALS) {
                ((PlayAroundWebServiceDelegate) this.service.delegate.get()).didReceiveBadCredentialsError();
            }
        }
    }

    /**
     * Never returns null, because the return inside finally wins even if parsing throws. A server
     * error with no type becomes UNKNOWN. An UnknownHostException cause becomes NO_NETWORK.
     */
    PlayAroundWebServiceError getError(RetrofitError error) {
        DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse response = null;
        try {
            response = (DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse) error.getBodyAs(DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // an unreadable body falls back to an error derived from the cause
            PlayAroundWebServiceError playAroundWebServiceError;
            // The error parsed from the server body takes precedence over the cause.
            if (response != null && response.error != null) {
                playAroundWebServiceError = response.error;
                if (playAroundWebServiceError.getType() == null) {
                    playAroundWebServiceError.setType(PlayAroundWebServiceErrorType.UNKNOWN);
                }
            } else if (error.getCause() instanceof UnknownHostException) {
                playAroundWebServiceError = new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.NO_NETWORK);
            } else {
                playAroundWebServiceError = new PlayAroundWebServiceError(PlayAroundWebServiceErrorType.UNKNOWN);
            }
            // The raw RetrofitError is attached so callers can inspect the status code or the
            // body.
            playAroundWebServiceError.setRetrofitError(error);
            return playAroundWebServiceError;
        }
    }
}
