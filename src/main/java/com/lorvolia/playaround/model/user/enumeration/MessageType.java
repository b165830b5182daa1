/*
 * Message kinds with their JSON names. LIKE is read from "play", and UNDEFINED has no annotation.
 */
package com.lorvolia.playaround.model.user.enumeration;

import com.google.gson.annotations.SerializedName;

public enum MessageType {
    UNDEFINED,
    @SerializedName("message")
    TEXT,
    @SerializedName("end_game")
    END_GAME,
    @SerializedName("play")
    LIKE,
    @SerializedName("contact")
    CONTACT
}
