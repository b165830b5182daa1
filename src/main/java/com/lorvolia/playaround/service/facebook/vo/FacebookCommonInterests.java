/*
 * Holds an interests list of plain Objects, which the constructor creates empty so it starts
 * non-null.
 */
package com.lorvolia.playaround.service.facebook.vo;

import java.util.ArrayList;
import java.util.List;

public class FacebookCommonInterests {

    private List<Object> interests;

    public FacebookCommonInterests() {
        this.interests = new ArrayList<Object>();
    }

}
