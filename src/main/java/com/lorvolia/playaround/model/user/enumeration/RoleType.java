/*
 * User roles. Only VIP has a JSON name, which is "vip".
 */
package com.lorvolia.playaround.model.user.enumeration;

import com.google.gson.annotations.SerializedName;

public enum RoleType {
    UNDEFINED,
    @SerializedName("vip")
    VIP
}
