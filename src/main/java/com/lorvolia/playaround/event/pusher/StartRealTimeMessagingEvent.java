/*
 * Has no data, so an instance signals only through its class.
 */
package com.lorvolia.playaround.event.pusher;

public class StartRealTimeMessagingEvent {
}
