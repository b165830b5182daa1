/*
 * Data source contract that adds an item count to the adapter's data source methods.
 */
package com.lorvolia.playaround.view.partnerAppsList.delegate;

import com.lorvolia.playaround.adapter.dataSource.PartnerAppsListAdapterDataSource;

public interface PartnerAppsListViewDataSource extends PartnerAppsListAdapterDataSource {

    public int getCount();

}
