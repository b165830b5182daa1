package com.lorvolia.playaround.event.user.friend;

/**
 * This event is fired when we want to refresh friends
 */
public class GetFriendsEvent {

    private boolean forceRefresh;

    /**
     * Defaults to no forced refresh, same as passing false to the other constructor.
     */
    public GetFriendsEvent() {
        this.forceRefresh = false;
    }

    public GetFriendsEvent(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public final boolean isForceRefresh() {
        return forceRefresh;
    }

}
