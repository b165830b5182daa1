/*
 * Holds the profile facts read for a player: a birthdate kept as an unparsed String, a profile
 * picture address, the Facebook id and a Gender value. It is a plain mutable bean, so each field
 * starts null and no setter checks or converts its input.
 */
package com.lorvolia.playaround.service.facebook.vo;

import com.lorvolia.playaround.model.user.enumeration.Gender;

public class FacebookPlayerInformation {

    private String birthdate;
    private String profilePictureUrl;
    private String facebookId;

    private Gender gender;


    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
