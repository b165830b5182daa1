/*
 * Holds a player's preferences: flags for vibration and sound, the genders of interest, a mood
 * text, a location radius, a minimum and maximum age, and a worldwide flag. The setters store
 * values without checks, so nothing here keeps ageRangeMin at or below ageRangeMax.
 */
package com.lorvolia.playaround.model.user.vo;

import com.lorvolia.playaround.model.user.enumeration.Gender;

import java.util.ArrayList;
import java.util.List;

public class Settings {

	private boolean vibratorDisabled;
	/**
	 * Starts empty rather than null, so callers can add to it straight away.
	 */
	private List<Gender> genderInterest = new ArrayList<>();
	private String mood;
	private int locationRadius;
	private int ageRangeMax;
	private int ageRangeMin;
	/**
	 * Both flags are boxed. soundDisabled starts false, but worldwide starts null until it is set,
	 * so callers must check for null before unboxing isWorldwide().
	 */
	private Boolean soundDisabled = false;
	private Boolean worldwide;

	public boolean isVibratorDisabled() {
		return vibratorDisabled;
	}

	public void setVibratorDisabled(boolean aVibratorDisabled) {
		vibratorDisabled = aVibratorDisabled;
	}

	public List<Gender> getGenderInterest() {
		return genderInterest;
	}

	public void setGenderInterest(List<Gender> aGenderInterest) {
		genderInterest = aGenderInterest;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public int getLocationRadius() {
		return locationRadius;
	}

	public void setLocationRadius(int locationRadius) {
		this.locationRadius = locationRadius;
	}

	public int getAgeRangeMin() {
		return ageRangeMin;
	}

	public void setAgeRangeMin(int ageRangeMin) {
		this.ageRangeMin = ageRangeMin;
	}

	public int getAgeRangeMax() {
		return ageRangeMax;
	}

	public void setAgeRangeMax(int ageRangeMax) {
		this.ageRangeMax = ageRangeMax;
	}

	/**
	 * Returns soundDisabled under a different verb. It pairs with setSoundDisabled.
	 */
	public Boolean isSoundDeactivated() {
		return soundDisabled;
	}

	public void setSoundDisabled(Boolean aSoundDeactivated) {
		soundDisabled = aSoundDeactivated;
	}
	
	public Boolean isWorldwide() {
		return worldwide;
	}

	public void setWorldwide(Boolean aWorldwide) {
		worldwide = aWorldwide;
	}
}
