/*
 * Describes a chainable image request. Option methods return the creator so calls can be strung
 * together, an into call or release ends the chain, and the asRequest variants hand out the
 * underlying Picasso RequestCreator.
 */
package com.lorvolia.playaround.service.image;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public interface ImageLoaderRequestCreator {

    ImageLoaderRequestCreator noFade();
    ImageLoaderRequestCreator maskToShape(int shape);
    ImageLoaderRequestCreator resize(int x, int y);
    void into(ImageView imageView);
    void into(Target target);
    ImageLoaderRequestCreator centerCrop(int x,int y);
    RequestCreator asRequest();
    RequestCreator asRequestCopy();
    ImageLoaderRequestCreator roundCorners();

    RequestCreator asRequestSnapshot();

    void release();
}
