package com.lorvolia.playaround.event.user.friend;

/**
 * This event is fired when we want to save friends
 */
public class SaveFriendsEvent {

}
