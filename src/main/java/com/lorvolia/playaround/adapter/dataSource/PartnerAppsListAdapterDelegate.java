/*
 * Lets a partner-apps list adapter's delegate act as a partner-app view delegate.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppViewDelegate;

public interface PartnerAppsListAdapterDelegate extends PartnerAppViewDelegate {
}
