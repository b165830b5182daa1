/*
 * Message subtype whose friends-list summary is its own text.
 */
package com.lorvolia.playaround.model.message;

import android.content.Context;

import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;

/**
 * A message carrying text; the friends list shows its text.
 */
public class TextMessage extends Message {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getDescriptionForFriendsList(Context context, Player user, Friend otherUser) {
        // Ignores the context and both users, so the summary is the raw text, or null if none was
        // set.
        return text;
    }
}
