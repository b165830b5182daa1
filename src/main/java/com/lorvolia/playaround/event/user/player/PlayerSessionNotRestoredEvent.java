package com.lorvolia.playaround.event.user.player;

/**
 * This event is fired when player session is not restored
 */
public class PlayerSessionNotRestoredEvent {}
