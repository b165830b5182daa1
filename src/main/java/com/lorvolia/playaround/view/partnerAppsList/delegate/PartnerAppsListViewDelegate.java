package com.lorvolia.playaround.view.partnerAppsList.delegate;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;

/**
 * Receives list events as resolved PartnerApp objects, plus the suggest-a-game request.
 */
public interface PartnerAppsListViewDelegate {

    public void onPositionClick(int position);

    public void onAppClick(PartnerApp app);

    public void onAppInformationClick(PartnerApp app);

    public void onSuggestAppsClick();

}
