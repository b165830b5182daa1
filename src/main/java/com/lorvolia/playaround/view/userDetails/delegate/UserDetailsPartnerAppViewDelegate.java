/*
 * Receives clicks on partner app rows by their position.
 */
package com.lorvolia.playaround.view.userDetails.delegate;

public interface UserDetailsPartnerAppViewDelegate {
	
	public void onPartnerAppClicked( int index );
	
}
