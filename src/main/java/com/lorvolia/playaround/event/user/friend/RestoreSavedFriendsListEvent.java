package com.lorvolia.playaround.event.user.friend;

/**
 * This event is fired when we want to get saved friends (without updating them)
 */
public class RestoreSavedFriendsListEvent {

}
