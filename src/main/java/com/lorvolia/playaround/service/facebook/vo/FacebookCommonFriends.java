/*
 * Holds a friends list of plain Objects, created empty by the constructor so it starts non-null.
 */
package com.lorvolia.playaround.service.facebook.vo;

import java.util.ArrayList;
import java.util.List;

public class FacebookCommonFriends {

    private List<Object> friends;

    public FacebookCommonFriends() {
        this.friends = new ArrayList<Object>();
    }

}
