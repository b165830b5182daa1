/*
 * Empty class with only the implicit default constructor and no state.
 */
package com.lorvolia.playaround.event.user.player;

public class TrackPlayerDataEvent {
}
