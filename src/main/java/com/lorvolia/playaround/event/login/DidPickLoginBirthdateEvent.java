/*
 * Carries a birthdate as a plain String fixed at construction, with no format checked here.
 */
package com.lorvolia.playaround.event.login;

public class DidPickLoginBirthdateEvent {
    private final String birthdate;

    public DidPickLoginBirthdateEvent(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthdate() {
        return birthdate;
    }
}
