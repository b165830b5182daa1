/*
 * Builds image requests through Picasso for users and plain URLs, each wrapped in an
 * ImageLoaderRequestCreatorPicassoAdapter so callers can chain options on it. For a user it picks
 * a source in a fixed order: the first entry of the user's photos list, then the profile photo,
 * and only when neither exists a bundled placeholder drawable chosen by gender and size. The
 * Picasso instance obtained in the constructor serves every request.
 */
package com.lorvolia.playaround.service.image.adapters;

import android.content.Context;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.image.ImageLoaderRequestCreator;
import com.squareup.picasso.Picasso;

public class ImageLoaderPicassoAdapter implements ImageLoader {

    private final Picasso picasso;

    public ImageLoaderPicassoAdapter(final Context context) {

        this.picasso = Picasso.with(context);
    }

    @Override
    public ImageLoaderRequestCreator createForUser(final User user, final PhotoSize photoSize) {

        final ImageLoaderRequestCreatorPicassoAdapter imageRequest;

        // The size check keeps get(0) from throwing on an empty list; an empty or null list falls
        // through to the profile photo.
        if(user != null && user.getPhotos() != null && user.getPhotos().size()>0){

            final String photoUrl = user.getPhotos().get(0).getPhoto(photoSize);
            imageRequest = new ImageLoaderRequestCreatorPicassoAdapter(picasso.load(photoUrl));
        }else if(user != null && user.getProfilePhoto() != null){

            final String photoUrl = user.getProfilePhoto().getPhoto(photoSize);
            imageRequest = new ImageLoaderRequestCreatorPicassoAdapter(picasso.load(photoUrl));
        }else {
            // default placeholder drawable
            int drawableId = R.drawable.default_profile_picture;
            // Only an explicit FEMALE gender picks the female set, so a null user, a null gender
            // or any other gender gets the male set. Example: with no photos, no profile photo,
            // FEMALE and MEDIUM, the result is ic_facebook_profile_female_medium.
            if(user != null && user.getGender() != null && user.getGender() == Gender.FEMALE){
                // Switching on a null photoSize throws NullPointerException, and a size outside
                // these three cases keeps default_profile_picture.
                switch (photoSize){
                    case SMALL:
                        drawableId = R.drawable.ic_facebook_profile_female_small;
                        break;
                    case MEDIUM:
                        drawableId = R.drawable.ic_facebook_profile_female_medium;
                        break;
                    case LARGE:
                        drawableId = R.drawable.ic_facebook_profile_female_large;
                        break;
                }
            }else {
                switch (photoSize){
                    case SMALL:
                        drawableId = R.drawable.ic_facebook_profile_male_small;
                        break;
                    case MEDIUM:
                        drawableId = R.drawable.ic_facebook_profile_male_medium;
                        break;
                    case LARGE:
                        drawableId = R.drawable.ic_facebook_profile_male_large;
                        break;
                }
            }
            imageRequest = new ImageLoaderRequestCreatorPicassoAdapter(picasso.load(drawableId));
        }
        return imageRequest;
    }

    @Override
    public ImageLoaderRequestCreator createForUrl(final String url) {

        final ImageLoaderRequestCreatorPicassoAdapter imageRequest = new ImageLoaderRequestCreatorPicassoAdapter(picasso.load(url));
        return imageRequest;
    }
}
