/*
 * Gson maps the snake_case JSON action strings to these constants, with the accept_ names landing
 * on TAKE_ constants; the first constant has no JSON name.
 */
package com.lorvolia.playaround.model.externalParameter.enumeration;

import com.google.gson.annotations.SerializedName;

public enum PricedActionType {
    PMPricedActionTypeUndefined,
    @SerializedName("accept_challenge_new_contact")
    TAKE_CHALLENGE_NEW_CONTACT,
    @SerializedName("send_challenge_new_contact")
    SEND_CHALLENGE_NEW_CONTACT,
    @SerializedName("accept_challenge")
    TAKE_CHALLENGE,
    @SerializedName("send_challenge")
    SEND_CHALLENGE
}
