/*
 * Lets that adapter's delegate receive callbacks from the partner-app rows in user details.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsPartnerAppViewDelegate;

public interface UserDetailsPartnerAppsListAdapterDelegate extends UserDetailsPartnerAppViewDelegate {
}
