/*
 * Has no members, so the event's type is its whole message.
 */
package com.lorvolia.playaround.event.timeChange;

public class TimeChangedSignificantlyEvent {
}
