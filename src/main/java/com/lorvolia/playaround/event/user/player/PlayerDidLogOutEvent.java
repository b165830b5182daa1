package com.lorvolia.playaround.event.user.player;

/**
 * This event is fired when player logs out
 */
public class PlayerDidLogOutEvent {

}
