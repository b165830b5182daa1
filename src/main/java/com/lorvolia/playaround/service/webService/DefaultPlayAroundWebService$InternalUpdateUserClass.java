package com.lorvolia.playaround.service.webService;

/**
 * Nests the settings under "user" in the PUT body.
 */
class DefaultPlayAroundWebService$InternalUpdateUserClass {
    public DefaultPlayAroundWebService$InternalUpdateUserSettingsClass user;
    final transient DefaultPlayAroundWebService service;

    DefaultPlayAroundWebService$InternalUpdateUserClass(DefaultPlayAroundWebService service) {
        this.service = service;
    }
}
