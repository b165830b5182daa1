/*
 * Empty marker event; its type alone carries the signal when posted on the bus.
 */
package com.lorvolia.playaround.event.userDetails;

public class DidTapBackButtonEvent {
    public DidTapBackButtonEvent() {
    }
}
