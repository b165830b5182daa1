/*
 * Carries no details, so only the type of an instance signals anything.
 */
package com.lorvolia.playaround.event.timeline;

public class DidFailToGetTimelineEvent {
}
