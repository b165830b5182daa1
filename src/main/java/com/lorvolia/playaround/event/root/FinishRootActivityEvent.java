/*
 * Declares no members, so only the class of an instance matters.
 */
package com.lorvolia.playaround.event.root;

public class FinishRootActivityEvent {
}
