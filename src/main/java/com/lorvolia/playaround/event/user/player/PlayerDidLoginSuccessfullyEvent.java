package com.lorvolia.playaround.event.user.player;

/**
 * This event is fired when player logs in successfully
 */
public class PlayerDidLoginSuccessfullyEvent {

}
