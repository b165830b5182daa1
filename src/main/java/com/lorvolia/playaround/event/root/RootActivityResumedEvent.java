/*
 * Has no state, so the event type is the entire signal.
 */
package com.lorvolia.playaround.event.root;

public class RootActivityResumedEvent {
}
