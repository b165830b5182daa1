/*
 * Supplies a partner-apps list adapter with its apps, and provides the image loader through
 * ImageLoaderProvider.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface PartnerAppsListAdapterDataSource extends ImageLoaderProvider {

    public List<PartnerApp> getPartnerApps();

}
