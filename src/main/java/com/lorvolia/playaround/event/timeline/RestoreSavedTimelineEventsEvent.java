/*
 * Declares no state, so the event type alone is meaningful.
 */
package com.lorvolia.playaround.event.timeline;

public class RestoreSavedTimelineEventsEvent {
}
