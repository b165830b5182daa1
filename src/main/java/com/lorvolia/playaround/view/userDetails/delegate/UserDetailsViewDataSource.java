/*
 * Supplies the user details view with the shown user, their photos, the back button title, a
 * fragment manager for the photo pager and an image loader provider. getPhotos and getShownUser
 * restate inherited methods.
 */
package com.lorvolia.playaround.view.userDetails.delegate;

import android.support.v4.app.FragmentManager;

import com.lorvolia.playaround.adapter.dataSource.PhotosPagerAdapterDataSource;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface UserDetailsViewDataSource extends PhotosPagerAdapterDataSource, ImageLoaderProvider {
	
	public FragmentManager provideFragmentManager();
	
	@Override
	public List<Photos> getPhotos();
	
	@Override
	public User getShownUser();
	
	public String getBackTitle();
	
}
