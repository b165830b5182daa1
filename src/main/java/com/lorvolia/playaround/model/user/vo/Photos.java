package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.model.user.enumeration.PhotoSize;

/**
 * One photo of a user in three sizes; the position orders the photos and identifies one on the
 * server.
 */
public class Photos {

	private String small;
	private String medium;
	private String large;
	/**
	 * Boxed, so it can be null when the server sends no position.
	 */
	private Integer position;

	public String getSmall() {
		return small;
	}

	public void setSmall(String aSmall) {
		small = aSmall;
	}

	public String getMedium() {
		return medium;
	}

	public void setMedium(String aMedium) {
		medium = aMedium;
	}

	public String getLarge() {
		return large;
	}

	public void setLarge(String aLarge) {
		large = aLarge;
	}

	public Integer getPosition() {
		return position;
	}

	public String getPhoto(PhotoSize photoSize) {
		// A null size throws a NullPointerException. Any size other than SMALL or MEDIUM gets the
		// large photo.
		switch (photoSize) {
			case SMALL:
				return small;
			case MEDIUM:
				return medium;
			default:
				return large;
		}
	}
}
