/*
 * Stateless type whose only member is an explicit empty public constructor.
 */
package com.lorvolia.playaround.event.user.player;

public class TrackDailyActivityEvent {

    public TrackDailyActivityEvent() {
    }

}
