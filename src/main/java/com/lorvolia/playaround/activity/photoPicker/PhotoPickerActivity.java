/*
 * Runs a two-page picker for a Facebook album photo. An albums page and a photos page share the
 * container R.id.photoPickerFragment, and currentFragment records which one is shown. The pages
 * report choices on the Otto bus: an album choice stores facebookAlbum and switches to photos, and
 * a photo choice stores facebookAlbumPhoto and opens PhotoPickerPhotoPreviewActivity for a result.
 * When the preview answers RESULT_OK, the stored photo goes back to the caller as JSON under
 * bundleKeyPhoto and the picker finishes. Injection in onCreate must come before bus or
 * playerModel is touched.
 */
package com.lorvolia.playaround.activity.photoPicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.photoPicker.DidSelectFacebookAlbumEvent;
import com.lorvolia.playaround.event.photoPicker.DidSelectFacebookAlbumPhotoEvent;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerAlbumsFragment;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerPhotosFragment;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.view.photoPicker.PhotoPickerView;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerActivity extends FragmentActivity implements PhotoPickerViewDataSource, PhotoPickerViewDelegate {
	private static final Logger logger = LoggerFactory.getLogger(PhotoPickerActivity.class);
	
	public static int photoPickerRequestCode = 12345;
	
	PhotoPickerView photoPickerView;
	
	/**
	 * Extra key under which the chosen photo is returned as JSON; the same key is used for the
	 * saved instance state.
	 */
	public static String bundleKeyPhoto = "PhotoPickerActivityBundleKeyPhoto"; 
	
	@Inject PlayerModel playerModel;
	@Inject Bus bus;
	
	/**
	 * Null until a page is first shown, so the first showFragment call always gets past the
	 * same-page check.
	 */
	private PhotoPickerFragment currentFragment;
	
	private FacebookAlbum facebookAlbum;
	private FacebookAlbumPhoto facebookAlbumPhoto;
	
	enum PhotoPickerFragment {
		ALBUMS,
		PHOTOS
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.photoPickerView = (PhotoPickerView) View.inflate(this, R.layout.photo_picker_view, null);
		this.setContentView(photoPickerView);
		
		((PlayAroundApplication) getApplication()).getComponent().injectPhotoPickerActivity(this);
		bus.register(this);
		// Decodes the photo saved before re-creation, so onActivityResult after a restart still
		// has a photo to return.
		if (savedInstanceState != null) {
			facebookAlbumPhoto = new Gson().fromJson(savedInstanceState.getString(bundleKeyPhoto), FacebookAlbumPhoto.class);
		}
		
		bindDelegate();
		bindDataSource();

		// The albums page appears only when the player model already holds at least one album;
		// otherwise the container stays empty and currentFragment stays null.
		if (playerModel.getFacebookAlbums() != null && playerModel.getFacebookAlbums().size() > 0) {
			photoPickerView.reloadData();
			showFragment(PhotoPickerFragment.ALBUMS);
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		bus.register(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Kept for the preview's answer, which may reach a picker made anew.
		outState.putString(bundleKeyPhoto, new Gson().toJson(this.facebookAlbumPhoto));
	}
	
	@Override
	protected void onStop() {
		super.onStop();

		bus.unregister(this);
	}
	
	private void bindDataSource() {
		photoPickerView.setDataSource(this);
	}
	
	private void bindDelegate() {
		photoPickerView.setDelegate(this);
	}
	
	private void showFragment(PhotoPickerFragment photoPickerPage) {
		// Asking for the page already shown does nothing, so a repeated event does not rebuild the
		// fragment.
		if (currentFragment == photoPickerPage)
			return;
		
		Fragment fragment = null;
		switch (photoPickerPage) {
			case ALBUMS:
				fragment = PhotoPickerAlbumsFragment.newInstance(this.playerModel.getFacebookAlbums(), new Gson());
				break;
			case PHOTOS:
				// Reads facebookAlbum, which didSelectFacebookAlbum sets just before it asks for
				// this page.
				fragment = PhotoPickerPhotosFragment.newInstance(this.facebookAlbum, new Gson());
				break;
		}
		if (fragment == null) { 
			logger.error("Trying to display null fragment");
			return;
		}
	
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.photoPickerFragment, fragment, null);
        ft.commit();
        
        // Set only after the commit, so a page that could not be built leaves the recorded page
        // unchanged.
        currentFragment = photoPickerPage;
	}
	
	@Override
	public void onCancelClicked() {
		// Cancel on the albums page closes the picker. On the photos page, or when no page is
		// shown yet, it goes back to albums.
		if (this.currentFragment == PhotoPickerFragment.ALBUMS)
			finish();
		else 
			showFragment(PhotoPickerFragment.ALBUMS);
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Subscribe
    public void didSelectFacebookAlbum(DidSelectFacebookAlbumEvent event) {
		this.facebookAlbum = event.getAlbum();
		
		showFragment(PhotoPickerFragment.PHOTOS);
	}
	
	@Subscribe
    public void didSelectFacebookAlbumPhoto(DidSelectFacebookAlbumPhotoEvent event) {
		this.facebookAlbumPhoto = event.getPhoto();
		
		Intent intent = new Intent(this, PhotoPickerPhotoPreviewActivity.class);
		// This key literal must match the one PhotoPickerPhotoPreviewActivity reads in its
		// onCreate.
		intent.putExtra("PhotoPickerPhotoPreviewActivityBundleKeyPhoto", new Gson().toJson(this.facebookAlbumPhoto));
		
		// Request code 1 is the value onActivityResult checks below.
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    
	    // A cancelled preview changes nothing, so the picker stays on its current page.
	    if (requestCode == 1 && resultCode == RESULT_OK) {
	    	Intent returnIntent = new Intent();
	    	// The preview returns no data, so the photo stored when the event arrived is what goes
	    	// back to the caller.
	    	returnIntent.putExtra(PhotoPickerActivity.bundleKeyPhoto, new Gson().toJson(this.facebookAlbumPhoto));
			
			setResult(RESULT_OK, returnIntent);     
	    	
			finish();
	    }
	}
}
