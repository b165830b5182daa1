/*
 * Empty class whose type alone carries the message.
 */
package com.lorvolia.playaround.event.pusher;

public class StopRealTimeMessagingEvent {
}
