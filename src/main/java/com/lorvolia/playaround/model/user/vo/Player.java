/*
 * Extends User with per-player data kept alongside the shared user fields: a registration flag, a
 * push registration id, a birth date string, a popup timestamp, a Facebook token, a like-popup
 * flag, an inventory list and a Settings object. The list and the settings start non-null, so a
 * fresh player can be read without null checks.
 */
package com.lorvolia.playaround.model.user.vo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Player extends User {

	/**
	 * Gson maps this field to the JSON key "registration". No setter exists, so only
	 * deserialisation or reflection changes it.
	 */
	@SerializedName("registration")
	private boolean registering;

	private String googleCloudMessagingRegistrationId;
	private String birthDate;
	private long nextNewVersionPopupDisplayDate;
	private String facebookToken;
	private boolean displayedLikePopup;

	/**
	 * The inventory starts as an empty list and settings starts with Settings defaults. Either one
	 * becomes null only if a setter, or Gson reading an explicit JSON null, stores null.
	 */
	private List<InventoryItem> inventory = new ArrayList<>();
	private Settings settings = new Settings();

	public boolean didDisplayedLikePopup() {
		return displayedLikePopup;
	}

	public void setDisplayedLikePopup(boolean aDisplayedLikePopup) {
		displayedLikePopup = aDisplayedLikePopup;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it change this player's
	 * inventory.
	 */
	public List<InventoryItem> getInventory() {
		return inventory;
	}

	/**
	 * Stores the caller's list reference as is, and accepts null.
	 */
	public void setInventory(List<InventoryItem> aInventory) {
		inventory = aInventory;
	}

	public Settings getSettings() {
		return settings;
	}

	public void setSettings(Settings aSettings) {
		settings = aSettings;
	}

	public String getFacebookToken() {
		return facebookToken;
	}

	public void setFacebookToken(String aFacebookToken) {
		facebookToken = aFacebookToken;
	}

	public boolean isRegistering() {
		return registering;
	}

	public String getGoogleCloudMessagingRegistrationId() {
		return googleCloudMessagingRegistrationId;
	}

	public void setGoogleCloudMessagingRegistrationId(String aRegistrationId) {
		googleCloudMessagingRegistrationId = aRegistrationId;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String aBirthDate) {
		birthDate = aBirthDate;
	}

	public long getNextNewVersionPopupDisplayDate() {
		return nextNewVersionPopupDisplayDate;
	}

	public void setNextNewVersionPopupDisplayDate(long aNextDate) {
		nextNewVersionPopupDisplayDate = aNextDate;
	}

}
