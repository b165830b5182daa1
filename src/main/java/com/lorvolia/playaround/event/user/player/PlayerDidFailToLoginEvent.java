/*
 * Carries the PlayAroundWebServiceError passed to the constructor in a final field, and getError
 * returns it with no null check or wrapping.
 */
package com.lorvolia.playaround.event.user.player;

import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;

public class PlayerDidFailToLoginEvent {

    private final PlayAroundWebServiceError error;

    public PlayerDidFailToLoginEvent(PlayAroundWebServiceError error) {
        this.error = error;
    }

    public PlayAroundWebServiceError getError() {
        return error;
    }
}
