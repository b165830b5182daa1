/*
 * Lists the notification kinds, each parsed by Gson from its lowercase wire name. UNDEFINED has no
 * annotation, so Gson maps it only from the string UNDEFINED, and an unrecognized string gives
 * null rather than UNDEFINED.
 */
package com.lorvolia.playaround.model.remoteNotification.enumeration;

import com.google.gson.annotations.SerializedName;

public enum RemoteNotificationType {

    UNDEFINED,
    @SerializedName("message") MESSAGE_TEXT,
    @SerializedName("contact") MESSAGE_CONTACT,
    @SerializedName("delete") DELETE,
    @SerializedName("colleague") NEW_COLLEAGUE_CHALLENGE,
    @SerializedName("reload") RELOAD,
    @SerializedName("match") MATCH,
    @SerializedName("acquaintance") ACQUAINTANCE,
    @SerializedName("check_profile") CHECK_PROFILE,

}
