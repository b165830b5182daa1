/*
 * Declares no members, so the event type alone is the signal.
 */
package com.lorvolia.playaround.event.playAroundSdk;

public class CheckIfSdkRequestShouldHaveBeenReceivedEvent {
}
