package com.lorvolia.playaround.service.webService;

/**
 * This is the body for POST /events. The type is "message" or "like". For a message, data carries
 * the text.
 */
class DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendEventBody {
    public DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendEventBodyValue data;
    public Long id;
    public String type;
    final transient DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalPlayAroundWebServiceSendEventBody(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
