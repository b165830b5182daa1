/*
 * Orders photos by ascending position, using the natural ordering of their position values.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.model.user.vo.Photos;

import java.util.Comparator;

class PhotoPositionComparator implements Comparator<Photos> {

    @Override
    public int compare(Photos photo1, Photos photo2) {
        return photo1.getPosition().compareTo(photo2.getPosition());
    }
}
