/*
 * Exposes a game id and a PartnerApp through getters, and since the class declares no constructor
 * only the default one exists.
 */
package com.lorvolia.playaround.event.playAroundSdk;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;

public class StartNewGameEvent {
    private String gameId;

    private PartnerApp partnerApp;

    public String getGameId() {
        return gameId;
    }

    public PartnerApp getPartnerApp() {
        return partnerApp;
    }
}
