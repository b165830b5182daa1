package com.lorvolia.playaround.service.webService;

/**
 * The flat settings sent when updating a player. The mood stays null unless set.
 */
public class DefaultPlayAroundWebService$InternalUpdateUserSettingsClass {
    public int ageRangeMax;
    public int ageRangeMin;
    public int genderInterest;
    public int locationRadius;
    public String mood;
    final transient DefaultPlayAroundWebService service;

    protected DefaultPlayAroundWebService$InternalUpdateUserSettingsClass(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
