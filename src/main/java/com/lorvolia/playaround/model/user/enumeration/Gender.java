/*
 * Gender values. Gson reads MALE and FEMALE from the JSON strings "0" and "1", and UNDEFINED under
 * its constant name.
 */
package com.lorvolia.playaround.model.user.enumeration;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    UNDEFINED,
    @SerializedName("0")
    MALE,
    @SerializedName("1")
    FEMALE;

    /**
     * Only MALE gives 0. FEMALE and UNDEFINED both give 1.
     */
    public int getAsInt() {
        return this == Gender.MALE ? 0 : 1;
    }
}
