/*
 * Wraps one RemoteNotification in a final field that only the constructor assigns and
 * getNotification returns as is.
 */
package com.lorvolia.playaround.event.pusher;

import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;

public class PusherNotificationReceivedEvent {
    private final RemoteNotification notification;

    public PusherNotificationReceivedEvent(RemoteNotification notification) {
        this.notification = notification;
    }

    public RemoteNotification getNotification() {
        return notification;
    }
}
