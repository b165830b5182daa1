/*
 * Receives the user details view's requests: a chosen partner app, going back and liking the shown
 * user.
 */
package com.lorvolia.playaround.view.userDetails.delegate;

import com.lorvolia.playaround.model.partnerApp.PartnerApp;

public interface UserDetailsViewDelegate {
	public void onPartnerAppSelected( PartnerApp app );
	
	public void onBackRequested();
	
	public void onLikeRequested();
}
