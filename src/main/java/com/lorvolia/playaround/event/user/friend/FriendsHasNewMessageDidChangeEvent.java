/*
 * Specialises ValueChangeEvent to a boxed Boolean, so the value passed in may also be null.
 */
package com.lorvolia.playaround.event.user.friend;

import com.lorvolia.playaround.event.ValueChangeEvent;

public class FriendsHasNewMessageDidChangeEvent extends ValueChangeEvent<Boolean> {

    public FriendsHasNewMessageDidChangeEvent(Boolean value) {
        super(value);
    }
}
