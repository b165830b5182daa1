/*
 * Supplies the partner app information view with the app name and its tutorial items, on top of
 * the tutorial view's data source contract.
 */
package com.lorvolia.playaround.view.partnerAppInformation.delegate;

import com.lorvolia.playaround.model.tutorial.TutorialItem;
import com.lorvolia.playaround.view.tutorial.delegate.TutorialViewDataSource;

import java.util.List;

/**
 * Partner app information view data source
 * 
 *
 */
public interface PartnerAppInformationViewDataSource extends TutorialViewDataSource {
	public String getAppName();
	public List<TutorialItem> getTutorialItems();
}
