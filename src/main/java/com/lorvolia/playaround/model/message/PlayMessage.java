/*
 * Subclass of Message adding nothing beyond a constructor that delegates to super.
 */
package com.lorvolia.playaround.model.message;

public class PlayMessage extends Message {

    public PlayMessage() {
        super();
    }
}
