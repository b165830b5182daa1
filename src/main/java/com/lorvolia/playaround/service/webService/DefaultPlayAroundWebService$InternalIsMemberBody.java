package com.lorvolia.playaround.service.webService;

/**
 * This body is read directly, not through the data wrapper.
 */
class DefaultPlayAroundWebService$InternalIsMemberBody {

    public Boolean isMember;
}
