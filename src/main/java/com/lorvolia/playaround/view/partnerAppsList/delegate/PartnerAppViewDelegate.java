/*
 * Callback contract for taps on an app row, each identified by its list position.
 */
package com.lorvolia.playaround.view.partnerAppsList.delegate;

public interface PartnerAppViewDelegate {

    public void onAppClick(int position);

    public void onAppInformationClick(int position);

}
