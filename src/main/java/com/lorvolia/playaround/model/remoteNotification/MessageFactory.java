/*
 * Builds outgoing chat messages stamped with the current time and the sender's id and role. Both
 * public builders run the same fill step on a fresh message and then set the type. Text messages
 * also get their text. fromUser must be non-null, because its id is read during filling.
 */
package com.lorvolia.playaround.model.remoteNotification;

import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.message.TextMessage;
import com.lorvolia.playaround.model.user.enumeration.MessageType;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;

public class MessageFactory {

    public static TextMessage textMessage(String messageText, User fromUser) {

        // new empty message
        TextMessage textMessage = new TextMessage();

        // fill common fields
        fillNewMessage(textMessage, fromUser);

        // set specific fields
        textMessage.setType(MessageType.TEXT);
        textMessage.setText(messageText);

        return textMessage;
    }

    public static Message newContactMessage(User fromUser) {
        return basicMessage(MessageType.CONTACT, fromUser);
    }

    // PRIVATE ---------------------------------

    private static Message basicMessage(MessageType messageType, User fromUser) {

        // new empty message
        Message message = new Message();

        // fill common fields
        fillNewMessage(message, fromUser);

        // set specific fields
        message.setType(messageType);

        return message;
    }

    private static void fillNewMessage(Message message, User fromUser) {

        // Wall-clock milliseconds since the epoch, read when the message is built.
        message.setUtcTimestamp(System.currentTimeMillis());
        message.setSenderId(fromUser.getId());

        // Player instances, including subclasses of Player, get PLAYER; every other User gets
        // PLAYED.
        if (fromUser instanceof Player) {
            message.setSender(Sender.PLAYER);
        } else {
            message.setSender(Sender.PLAYED);
        }

        message.setIsNew(false);
    }

}
