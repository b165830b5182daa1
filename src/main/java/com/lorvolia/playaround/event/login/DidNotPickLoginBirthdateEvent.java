/*
 * Declares no fields or methods, so the event's type is its whole message.
 */
package com.lorvolia.playaround.event.login;

public class DidNotPickLoginBirthdateEvent {
}
