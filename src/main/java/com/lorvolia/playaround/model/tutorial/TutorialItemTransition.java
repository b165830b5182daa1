/*
 * Lists tutorial screen transitions; Gson maps each constant to its snake-case name, such as
 * "exit_to_left".
 */
package com.lorvolia.playaround.model.tutorial;

import com.google.gson.annotations.SerializedName;

public enum TutorialItemTransition {
    @SerializedName("fade")
    FADE,

    @SerializedName("exit_to_left")
    EXIT_TO_LEFT,

    @SerializedName("exit_to_right")
    EXIT_TO_RIGHT
}
