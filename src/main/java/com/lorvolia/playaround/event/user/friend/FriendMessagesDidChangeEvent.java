/*
 * Specialises ValueChangeEvent to a List of Message and passes the given list straight to the
 * superclass constructor.
 */
package com.lorvolia.playaround.event.user.friend;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.message.Message;

import java.util.List;

public class FriendMessagesDidChangeEvent extends ValueChangeEvent<List<Message>> {

    public FriendMessagesDidChangeEvent(List<Message> value) {
        super(value);
    }
}
