/*
 * Holds one user's profile values for the app to read, and a setter for some of them. It
 * implements Deserializable and stores that interface's deserialized flag without acting on it.
 * Nickname, age, gender, distance, last-online text and apps have getters but no setters, so only
 * something that writes the private fields directly can fill them.
 */
package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.dependencyInjection.postProcessor.Deserializable;
import com.lorvolia.playaround.model.user.enumeration.Gender;

import java.util.ArrayList;
import java.util.List;

/**
 * A PlayAround user as the server describes it; photo URLs are completed by UserPostProcessor.
 */
public class User implements Deserializable {

	private long id;
	private String name;
	private String nickname;
	private int age;
	private String mood;
	private Gender gender;
	private String locale;
	private String facebookId;
	/**
	 * Starts as an empty list, so getPhotos returns null only after setPhotos(null). The getter
	 * hands out this list itself, not a copy, so changes made through it change the user.
	 */
	private List<Photos> photos = new ArrayList<>();
	private String photoHost;
	private String profilePhotoUrl;
	private Photos profilePhoto;
	private boolean liked;
	private String distance;
	private String lastOnline;
	/**
	 * Starts empty and, with no setter, can only be changed through the list that getApps returns,
	 * which is this one and not a copy.
	 */
	private List<UserPartnerApp> apps = new ArrayList<>();
	/**
	 * Boxed, so it starts as null rather than false; a caller that unboxes getDeserialized into a
	 * boolean must handle null first.
	 */
	private Boolean deserialized;

	public long getId() {
		return id;
	}

	public void setId(long aId) {
		id = aId;
	}

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
	}

	public String getNickname() {
		return nickname;
	}

	public int getAge() {
		return age;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String aMood) {
		mood = aMood;
	}

	public Gender getGender() {
		return gender;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String aLocale) {
		locale = aLocale;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(String aFacebookId) {
		facebookId = aFacebookId;
	}

	public List<Photos> getPhotos() {
		return photos;
	}

	public void setPhotos(List<Photos> aPhotos) {
		photos = aPhotos;
	}

	public String getPhotoHost() {
		return photoHost;
	}

	public void setPhotoHost(String aPhotoHost) {
		photoHost = aPhotoHost;
	}

	public String getProfilePhotoUrl() {
		return profilePhotoUrl;
	}

	public void setProfilePhotoUrl(String aProfilePhotoUrl) {
		profilePhotoUrl = aProfilePhotoUrl;
	}

	public Photos getProfilePhoto() {
		return profilePhoto;
	}

	public void setProfilePhoto(Photos aProfilePhoto) {
		profilePhoto = aProfilePhoto;
	}

	public boolean isLiked() {
		return liked;
	}

	public void setLiked(boolean aLiked) {
		liked = aLiked;
	}

	public String getDistance() {
		return distance;
	}

	public String getLastOnline() {
		return lastOnline;
	}

	public List<UserPartnerApp> getApps() {
		return apps;
	}

	@Override
	public Boolean getDeserialized() {
		return deserialized;
	}

	@Override
	public void setDeserialized(Boolean aDeserialized) {
		deserialized = aDeserialized;
	}
}
