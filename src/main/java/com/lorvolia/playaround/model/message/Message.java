/*
 * Message model that Gson fills from JSON and that also records local state: newness, local
 * creation and a UTC millisecond timestamp. It implements Deserializable through a getter and
 * setter for a flag. getDescriptionForFriendsList turns the message into a localized line for a
 * friends list. It picks the string resource by message type and by whether the sender is
 * Sender.PLAYED.
 */
package com.lorvolia.playaround.model.message;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.dependencyInjection.postProcessor.Deserializable;
import com.lorvolia.playaround.model.user.enumeration.MessageType;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Message implements Deserializable {

    private final static Logger logger = LoggerFactory.getLogger(Message.class);

    private MessageType type;
    /** Instance of the sender, enumeration. */
    Sender sender;
    /** Id of the sender. */
    @SerializedName("from")
    private long senderId;
    /**
     * The boxed flags start false and the timestamp starts at 0, so their getters return non-null
     * values unless a setter or Gson writes null; deserialized alone starts null.
     */
    private Boolean isNew = false;
    private Boolean locallyCreated = false;
    private Long utcTimestampMs = 0L;
    private Boolean deserialized;

    public Message() {
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public Boolean getLocallyCreated() {
        return this.locallyCreated;
    }

    public void setLocallyCreated(Boolean locallyCreated) {
        this.locallyCreated = locallyCreated;
    }

    public Boolean getIsNew() {
        return this.isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Long getUtcTimestampMs() {
        return this.utcTimestampMs;
    }

    public void setUtcTimestamp(Long utcTimestampMs) {
        this.utcTimestampMs = utcTimestampMs;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public MessageType getType() {
        return this.type;
    }

    public void setType(MessageType type) {
        this.type = type;
    }

    public String getDescriptionForFriendsList(Context context, Player user, Friend otherUser) {
        // Stays empty for any non-null type other than CONTACT, since the switch has no other
        // case.
        String messageDescription = "";
        if (this.type != null) {
            switch (this.type) {
                case CONTACT: {
                    // Played messages apply String.format to the resource text, while received
                    // ones pass the name to getString as a format argument; both insert
                    // otherUser's name.
                    messageDescription = (this.sender == Sender.PLAYED ? String.format(context.getString(R.string.description_friends_list_message_contact_played), otherUser.getName()) : context.getString(R.string.description_friends_list_message_contact_received, otherUser.getName()));
                    break;
                }
            }
        } else {
            // A null type still yields the received-style text naming otherUser, and the error is
            // logged.
            messageDescription = context.getString(R.string.description_friends_list_message_contact_received_unknown_type, otherUser.getName());
            logger.error("Null message type");
        }

        return messageDescription;
    }

    @Override
    public Boolean getDeserialized() {
        return deserialized;
    }

    @Override
    public void setDeserialized(Boolean deserialized) {
        this.deserialized = deserialized;
    }
}
