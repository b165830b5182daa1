/*
 * Bundles a Friend with a MessageToSend in final fields set once by the constructor; the getters
 * return those same references rather than copies.
 */
package com.lorvolia.playaround.event.user.friend;

import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.service.webService.vo.MessageToSend;

public class SendMessageToFriendEvent {

    private final Friend friend;
    private final MessageToSend message;

    public SendMessageToFriendEvent(Friend friend, MessageToSend message) {
        this.friend = friend;
        this.message = message;
    }

    public Friend getFriend() {
        return friend;
    }

    public MessageToSend getMessage() {
        return message;
    }


}
