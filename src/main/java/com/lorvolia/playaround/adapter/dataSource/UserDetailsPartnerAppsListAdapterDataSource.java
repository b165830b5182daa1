/*
 * Supplies UserDetailsPartnerAppsListAdapter with the user's partner apps, and provides the image
 * loader used for their icons.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.user.vo.UserPartnerApp;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface UserDetailsPartnerAppsListAdapterDataSource extends ImageLoaderProvider {

    public List<UserPartnerApp> getPartnerApps();
}
