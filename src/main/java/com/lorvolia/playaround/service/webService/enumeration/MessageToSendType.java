/*
 * Lists the two kinds of outgoing message: text and sticker.
 */
package com.lorvolia.playaround.service.webService.enumeration;

public enum MessageToSendType {
    TEXT,
    STICKER;
}
