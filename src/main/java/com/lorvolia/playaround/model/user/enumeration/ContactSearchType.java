/*
 * Contact search modes; Gson reads and writes each one under the lowercase JSON name given in its
 * annotation.
 */
package com.lorvolia.playaround.model.user.enumeration;

import com.google.gson.annotations.SerializedName;

public enum ContactSearchType {
    @SerializedName("history")
    HISTORY,
    @SerializedName("new")
    NEW,
    @SerializedName("full")
    FULL
}
