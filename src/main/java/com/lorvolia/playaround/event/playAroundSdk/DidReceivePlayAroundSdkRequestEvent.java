/*
 * Describes an incoming SDK request by its RequestType plus either login details or a target user,
 * sender and app section. The two constructors fill disjoint fields, so any field a constructor
 * skips keeps its Java default of 0, false or null.
 */
package com.lorvolia.playaround.event.playAroundSdk;

import com.lorvolia.playaround.service.playAroundSdk.LoginInformation;

public class DidReceivePlayAroundSdkRequestEvent {
    private RequestType requestType;
    private long userId;
    private String senderId;
    private AppSection appSection;

    private boolean requiresLogin;
    private LoginInformation loginInformation;

    /**
     * Request kinds, which both constructors accept as their first argument.
     */
    public enum RequestType {
        LOGIN,
        OPEN_APP
    }

    /**
     * Target screen, set only through the second constructor, so getAppSection returns null for
     * events built with the first.
     */
    public enum AppSection {
        PROFILE,
        USER_DETAILS,
        FRIENDS_LIST,
        FRIEND_MESSAGES
    }

    /**
     * Create an event from a request type object.
     * @param requestType The type of the received request.
     * @param requiresLogin Whether the received request involves a login procedure.
     * @param loginInformation The login information of the request.
     */
    public DidReceivePlayAroundSdkRequestEvent(RequestType requestType, boolean requiresLogin,
                                               LoginInformation loginInformation) {
        // This form leaves userId at 0, and senderId and appSection at null.
        this.requestType = requestType;
        this.requiresLogin = requiresLogin;
        this.loginInformation = loginInformation;
    }

    public DidReceivePlayAroundSdkRequestEvent(RequestType requestType, long userId,
                                               String senderId, AppSection appSection) {
        // This form leaves requiresLogin false and loginInformation null, so an event built here
        // with LOGIN still reports getRequiresLogin() as false.
        this.requestType = requestType;
        this.userId = userId;
        this.senderId = senderId;
        this.appSection = appSection;
    }

    public AppSection getAppSection() {
        return appSection;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getUserId() {
        return userId;
    }

    public LoginInformation getLoginInformation() {
        return loginInformation;
    }

    public boolean getRequiresLogin() {
        return requiresLogin;
    }

    public RequestType getRequestType() {
        return requestType;
    }
}
