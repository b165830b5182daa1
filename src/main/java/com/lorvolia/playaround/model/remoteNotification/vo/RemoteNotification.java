package com.lorvolia.playaround.model.remoteNotification.vo;

import com.google.gson.annotations.SerializedName;
import com.lorvolia.playaround.model.remoteNotification.enumeration.RemoteNotificationType;

/**
 * A notification queued for the player by the server, received over Pusher, push or polling.
 */
public class RemoteNotification {

    private RemoteNotificationType type;
    /** Id of the user the notification comes from; the JSON "from" field fills it. */
    @SerializedName("from")
    private long senderId;
    private String friendName;
    private String message;
    /**
     * Boxed, so it stays null when the server sends no timestamp; check before unboxing.
     */
    private Long utcTimestamp;

    public RemoteNotificationType getType() {
        return type;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getMessage() {
        return message;
    }

    public Long getUtcTimestamp() {
        return utcTimestamp;
    }
}
