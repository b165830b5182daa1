package com.lorvolia.playaround.event.user.friend;

import com.lorvolia.playaround.event.user.UsersDidChangeEvent;
import com.lorvolia.playaround.model.user.vo.Friend;

import java.util.List;

/**
 * This event is fired when friends list changes
 */
public class FriendsDidChangeEvent extends UsersDidChangeEvent<List<Friend>> {

    /**
     * The friends list is handed to the base event as its value.
     */
    public FriendsDidChangeEvent(List<Friend> friends) {
        super(friends);
    }

}
