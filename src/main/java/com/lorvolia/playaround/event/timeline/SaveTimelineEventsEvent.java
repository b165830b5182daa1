/*
 * Holds no fields, so an instance signals only through its class.
 */
package com.lorvolia.playaround.event.timeline;

public class SaveTimelineEventsEvent {
}
