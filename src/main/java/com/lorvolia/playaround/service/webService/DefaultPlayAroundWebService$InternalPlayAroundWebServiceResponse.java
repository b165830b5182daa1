package com.lorvolia.playaround.service.webService;

import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;

/**
 * The envelope for every API reply: either an error or the data. The service reference is a plain
 * field, set by the constructor.
 */
public class DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse<T> {
    PlayAroundWebServiceError error;
    final transient DefaultPlayAroundWebService service;
    T data;

    protected DefaultPlayAroundWebService$InternalPlayAroundWebServiceResponse(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
