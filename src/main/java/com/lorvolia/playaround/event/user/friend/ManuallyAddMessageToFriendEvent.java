/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorvolia.playaround.event.user.friend;

public class ManuallyAddMessageToFriendEvent {
}
