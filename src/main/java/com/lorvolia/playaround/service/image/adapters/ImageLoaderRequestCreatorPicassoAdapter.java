/*
 * Adapts one Picasso RequestCreator to the app's ImageLoaderRequestCreator interface. Option
 * methods change the wrapped creator in place and return this, so every call in a chain acts on
 * the same request, and into hands that request to Picasso for loading.
 */
package com.lorvolia.playaround.service.image.adapters;

import android.widget.ImageView;

import com.lorvolia.playaround.service.image.ImageLoaderRequestCreator;
import com.lorvolia.playaround.util.PicassoCustomShapeMaskTransformation;
import com.lorvolia.playaround.util.PicassoRoundedTransformation;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class ImageLoaderRequestCreatorPicassoAdapter implements ImageLoaderRequestCreator {

    private final RequestCreator requestCreator;

    public ImageLoaderRequestCreatorPicassoAdapter(final RequestCreator requestCreator) {

        this.requestCreator = requestCreator;
    }

    @Override
    public void into(final Target target) {

        requestCreator.into(target);
    }

    @Override
    public void into(final ImageView imageView) {

        requestCreator.into(imageView);
    }

    @Override
    public ImageLoaderRequestCreator noFade() {

        requestCreator.noFade();

        return this;
    }

    @Override
    public ImageLoaderRequestCreator resize(int x, int y) {

        requestCreator.resize(x, y);
        return this;
    }

    @Override
    public ImageLoaderRequestCreator centerCrop(int x, int y) {

        // Picasso's centerCrop needs target dimensions, so the resize is applied first; for
        // example, centerCrop(100, 100) scales and crops to a 100 by 100 image.
        requestCreator.resize(x, y).centerCrop();
        return this;
    }

    @Override
    public RequestCreator asRequest() {
        return requestCreator;
    }

    @Override
    public RequestCreator asRequestCopy() {

        // Returns the wrapped creator itself, not a separate object, so later changes through
        // either reference affect the same request.
        return requestCreator;
    }

    @Override
    public ImageLoaderRequestCreator roundCorners() {

        // Transformations run in the order they are added, so calling this before or after
        // maskToShape changes the result.
        requestCreator.transform(new PicassoRoundedTransformation());
        return this;
    }

    @Override
    public ImageLoaderRequestCreator maskToShape(int shape) {

        requestCreator.transform(new PicassoCustomShapeMaskTransformation(shape));
        return this;

    }

    @Override
    public RequestCreator asRequestSnapshot() {
        return requestCreator;
    }

    @Override
    public void release() {
        // Picasso's fetch loads the image into its cache without a target, so no view is updated.
        requestCreator.fetch();
    }
}
