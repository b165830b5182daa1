package com.lorvolia.playaround.view.partnerAppInformation.delegate;

/**
 * Partner app information view delegate.
 * 
 *
 */
public interface PartnerAppInformationViewDelegate {
	/**
	 * Called when the partner app information view should be dismissed.
	 */
	public void close();
}
