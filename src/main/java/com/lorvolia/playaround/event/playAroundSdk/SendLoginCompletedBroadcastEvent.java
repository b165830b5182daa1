/*
 * Has no fields, so an instance means something only by its class.
 */
package com.lorvolia.playaround.event.playAroundSdk;

public class SendLoginCompletedBroadcastEvent {
}
