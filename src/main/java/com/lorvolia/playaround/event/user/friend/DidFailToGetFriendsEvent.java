package com.lorvolia.playaround.event.user.friend;

/**
 * This event is fired when something went wrong when retrieving friends.
 */
public class DidFailToGetFriendsEvent {

}
