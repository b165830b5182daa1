/*
 * Holds no state, and the event type is all it conveys.
 */
package com.lorvolia.playaround.event.playAroundSdk;

public class ShowFirstConnexionFromSdkMessageEvent {
}
