/*
 * Abstract base for outgoing messages; each subclass passes its fixed MessageToSendType to the
 * package-private constructor.
 */
package com.lorvolia.playaround.service.webService.vo;

import com.lorvolia.playaround.service.webService.enumeration.MessageToSendType;

public abstract class MessageToSend {
    private MessageToSendType type;

    MessageToSend(MessageToSendType type) {
        this.type = type;
    }

    public MessageToSendType getType() {
        return type;
    }
}
