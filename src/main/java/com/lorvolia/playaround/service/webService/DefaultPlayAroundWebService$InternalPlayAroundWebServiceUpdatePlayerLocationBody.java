package com.lorvolia.playaround.service.webService;

/**
 * The coordinates come from Location and are 0,0 when no location is known.
 */
class DefaultPlayAroundWebService$InternalPlayAroundWebServiceUpdatePlayerLocationBody {
    public double lat;
    public double lon;
    final transient DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalPlayAroundWebServiceUpdatePlayerLocationBody(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
