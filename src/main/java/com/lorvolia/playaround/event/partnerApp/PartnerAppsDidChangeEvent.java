/*
 * Specializes ValueChangeEvent to a list of PartnerApp and hands the list straight to the
 * superclass constructor without storing anything itself.
 */
package com.lorvolia.playaround.event.partnerApp;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;

import java.util.List;

public class PartnerAppsDidChangeEvent extends ValueChangeEvent<List<PartnerApp>> {

    public PartnerAppsDidChangeEvent(List<PartnerApp> partnerApps) {
        super(partnerApps);
    }
}
