/*
 * Gson reads "life" as LIFE; UNDEFINED matches only its own constant name.
 */
package com.lorvolia.playaround.model.externalParameter.enumeration;

import com.google.gson.annotations.SerializedName;

public enum ActionPriceUnit {
    UNDEFINED,
    @SerializedName("life")
    LIFE
}
