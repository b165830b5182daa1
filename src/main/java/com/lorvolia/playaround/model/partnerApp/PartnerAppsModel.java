/*
 * Shared list of partner apps. setPartnerApps replaces the list and posts a change event carrying
 * it on the injected Otto bus, and reset empties the list without an event. getPartnerApp looks up
 * one app by id.
 */
package com.lorvolia.playaround.model.partnerApp;

import com.lorvolia.playaround.event.partnerApp.PartnerAppsDidChangeEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PartnerAppsModel {

    @Inject
    Bus bus;

    private List<PartnerApp> partnerApps;

    @Inject
    public PartnerAppsModel() {
        partnerApps = new ArrayList<>();
    }

    public List<PartnerApp> getPartnerApps() {
        return partnerApps;
    }

    public void setPartnerApps(List<PartnerApp> partnerApps) {
        this.partnerApps = partnerApps;
        bus.post(new PartnerAppsDidChangeEvent(partnerApps));
    }

    public void reset() {
        partnerApps = new ArrayList<>();
    }

    public PartnerApp getPartnerApp(long partnerAppId) {
        for (PartnerApp partnerApp : partnerApps) {
            // A linear scan returns the first match, or null when no app has the id.
            if (partnerApp.getId() == partnerAppId) {
                return partnerApp;
            }
        }
        return null;
    }
}
