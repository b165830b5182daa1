package com.lorvolia.playaround.service.webService;

/**
 * The timestamp may be absent. sendMessage then substitutes the device time.
 */
class DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendMessageResponse {
    public Long utcTimestampMs;
    final transient DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendMessageResponse(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
