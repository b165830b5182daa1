/*
 * Completes a deserialized User's photo data: each relative photo path gets the user's photo host
 * prepended and the list is ordered by position, and a profile photo URL is expanded into small,
 * medium and large variants. Subclasses such as FriendPostProcessor reach it through
 * super.process.
 */
package com.lorvolia.playaround.dependencyInjection.postProcessor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.User;

import java.util.Collections;
import java.util.Comparator;

public class UserPostProcessor<T extends User> extends
		SinglePassProcessor<T> {

	@Override
	public void process(T object, JsonElement readElement, Gson gson) {

		if (object.getPhotos() != null) {
			for (Photos photos : object.getPhotos()) {
				// Prepending is not repeatable, e.g. host h and path p become hp, and a second run
				// would give hhp; the single-pass base class keeps it to one run.
				String photoHost = object.getPhotoHost();
				photos.setSmall(photoHost + photos.getSmall());
				photos.setMedium(photoHost + photos.getMedium());
				photos.setLarge(photoHost + photos.getLarge());
			}
			sortPhotos(object);
		}

		if (object.getProfilePhotoUrl() != null) {
			// Sizes are chosen by query parameter, e.g. url u becomes u?size=small, u?size=medium
			// and u?size=large.
			Photos profilePhotoUrl = new Photos();
			profilePhotoUrl
					.setSmall(object.getProfilePhotoUrl() + "?size=small");
			profilePhotoUrl.setMedium(object.getProfilePhotoUrl()
					+ "?size=medium");
			profilePhotoUrl
					.setLarge(object.getProfilePhotoUrl() + "?size=large");
			object.setProfilePhoto(profilePhotoUrl);
		}
	}

	private void sortPhotos(T object) {
		// Sorts the user's own list in place, ascending by position, so readers see the lowest
		// position first.
		Collections.sort(object.getPhotos(), new Comparator<Photos>() {
			@Override
			public int compare(Photos lhs, Photos rhs) {
				return lhs.getPosition().compareTo(rhs.getPosition());
			}
		});
	}
}
