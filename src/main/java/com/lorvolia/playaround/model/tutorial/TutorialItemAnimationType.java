/*
 * Lists the tutorial animation kinds; Gson maps TAP to "tap".
 */
package com.lorvolia.playaround.model.tutorial;

import com.google.gson.annotations.SerializedName;

public enum TutorialItemAnimationType {
    @SerializedName("tap")
    TAP
}
