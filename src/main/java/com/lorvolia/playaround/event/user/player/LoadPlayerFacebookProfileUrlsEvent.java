package com.lorvolia.playaround.event.user.player;

/**
 * This event is fired when we want to load player's facebook profile urls.
 */
public class LoadPlayerFacebookProfileUrlsEvent {

}
