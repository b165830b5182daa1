package com.lorvolia.playaround.service.webService;

/**
 * Holds the text of a message event.
 */
class DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendEventBodyValue {
    public String value;
    final transient DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendEventBodyValue(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
