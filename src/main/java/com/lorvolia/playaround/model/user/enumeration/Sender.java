/*
 * Names which of the two sides, PLAYER or PLAYED, something belongs to.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum Sender {
    PLAYER,
    PLAYED
}
