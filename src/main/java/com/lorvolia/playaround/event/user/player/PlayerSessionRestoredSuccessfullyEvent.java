package com.lorvolia.playaround.event.user.player;

/**
 * This event is fired when player session is restored successfully.
 */
public class PlayerSessionRestoredSuccessfullyEvent {

}
