/*
 * Gson reads the JSON strings renewable and unlimited into these two constants.
 */
package com.lorvolia.playaround.model.externalParameter.vo;

import com.google.gson.annotations.SerializedName;

public enum VipPassType {
    @SerializedName("renewable")
    RENEWABLE,
    @SerializedName("unlimited")
    UNLIMITED
}
