/*
 * Declares nothing, so receivers react to the type alone.
 */
package com.lorvolia.playaround.event.pushMessaging;

public class RegisterToPushMessagingEvent {
}
