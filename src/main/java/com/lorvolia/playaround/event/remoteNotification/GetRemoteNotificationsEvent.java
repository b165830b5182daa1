/*
 * Holds no fields, so the event type is its whole content.
 */
package com.lorvolia.playaround.event.remoteNotification;

public class GetRemoteNotificationsEvent {
}
