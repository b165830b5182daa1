package com.lorvolia.playaround.view.partnerAppsList.delegate;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;

/**
 * Receives list events as resolved PartnerApp objects, plus refresh requests.
 */
public interface PartnerAppsListViewDelegate {

    public void onPositionClick(int position);

    public void onAppClick(PartnerApp app);

    public void onAppLongClick(PartnerApp app);

    public void onRefresh();

}
