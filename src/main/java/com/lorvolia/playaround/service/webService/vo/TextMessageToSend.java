/*
 * Outgoing message that carries one text string and is always tagged with the TEXT type through
 * the base constructor.
 */
package com.lorvolia.playaround.service.webService.vo;

import com.lorvolia.playaround.service.webService.enumeration.MessageToSendType;

public class TextMessageToSend extends MessageToSend {
    private String text;

    public TextMessageToSend( String text) {
        super(MessageToSendType.TEXT);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
