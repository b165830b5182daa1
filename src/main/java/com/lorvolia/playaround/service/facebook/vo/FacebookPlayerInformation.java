package com.lorvolia.playaround.service.facebook.vo;

import com.lorvolia.playaround.model.user.enumeration.Gender;

/**
 * Profile fields for a player. All start null, including gender, so callers must allow for a
 * missing value.
 */
public class FacebookPlayerInformation {

    private String firstName;
    private String lastName;
    private String email;

    /**
     * Uses the app's own Gender enum, the same one the image loader checks when picking a default
     * picture.
     */
    private Gender gender;


    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
