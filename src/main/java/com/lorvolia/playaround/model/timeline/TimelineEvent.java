/*
 * Mutable timeline entry that pairs a sender id and a partner app with a user, a UTC timestamp in
 * milliseconds and a sender role. Gson fills senderId and partnerApp from the JSON keys from and
 * app. The other fields use their own names.
 */
package com.lorvolia.playaround.model.timeline;

import com.google.gson.annotations.SerializedName;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.User;

public class TimelineEvent {

    @SerializedName("from")
    private long senderId;
    @SerializedName("app")
    private PartnerApp partnerApp;
    /**
     * TimelineModel's lookups call getId() on this, so every stored event needs a non-null user.
     */
    private User user;
    /**
     * Sort key TimelineModel uses to order events newest first.
     */
    private long utcTimestampMs;
    private Sender sender;

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public PartnerApp getPartnerApp() {
        return partnerApp;
    }

    public void setPartnerApp(PartnerApp partnerApp) {
        this.partnerApp = partnerApp;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public long getUtcTimestampMs() {
        return utcTimestampMs;
    }

    public void setUtcTimestampMs(long utcTimestampMs) {
        this.utcTimestampMs = utcTimestampMs;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

}
