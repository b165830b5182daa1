/*
 * Wraps one Gender given at construction, and no method here reassigns it afterwards.
 */
package com.lorvolia.playaround.event.login;

import com.lorvolia.playaround.model.user.enumeration.Gender;

public class DidPickGenderEvent {
    private Gender gender;

    public DidPickGenderEvent(Gender gender) {
        this.gender = gender;
    }

    public Gender getGender() {
        return gender;
    }
}
