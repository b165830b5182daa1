/*
 * Shows one Facebook album photo and answers the picker with select or cancel. onCreate decodes
 * the photo from the JSON extra the picker set, then binds itself as the view's delegate and data
 * source. The view pulls the URL through getPhotoUrl and image loaders through
 * getImageLoaderProvider. The result carries only RESULT_OK or RESULT_CANCELED and no data, since
 * the picker keeps its own copy of the photo.
 */
package com.lorvolia.playaround.activity.photoPicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.photoPicker.PhotoPickerPhotoPreviewView;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotoPreviewViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotoPreviewViewDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerPhotoPreviewActivity extends Activity implements PhotoPickerPhotoPreviewViewDataSource, PhotoPickerPhotoPreviewViewDelegate {
	private static final Logger logger = LoggerFactory.getLogger(PhotoPickerActivity.class);
	
	PhotoPickerPhotoPreviewView photoPreviewView;
	
	@Inject Bus bus;
	@Inject Provider<ImageLoader> imageLoaderProvider;
	
	private FacebookAlbumPhoto facebookAlbumPhoto;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.photoPreviewView = (PhotoPickerPhotoPreviewView) View.inflate(this, R.layout.photo_picker_photo_preview, null);
		this.setContentView(photoPreviewView);
		
		((PlayAroundApplication) getApplication()).getComponent().injectPhotoPickerPhotoPreviewActivity(this);
		bus.register(this);
		
		Gson gson = new Gson();
		// This key literal must match the one PhotoPickerActivity writes when it starts this
		// screen.
		String photoString = this.getIntent().getStringExtra("PhotoPickerPhotoPreviewActivityBundleKeyPhoto");
		this.facebookAlbumPhoto = gson.fromJson(photoString, FacebookAlbumPhoto.class);
		
		bindDelegate();
		bindDataSource();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		bus.register(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();

		bus.unregister(this);
	}
	
	private void bindDataSource() {
		photoPreviewView.setDataSource(this);
	}
	
	private void bindDelegate() {
		photoPreviewView.setDelegate(this);
	}

	@Override
	public String getPhotoUrl() {
		// Requires that onCreate decoded a photo from the extra, because the field is read without
		// a null check.
		return this.facebookAlbumPhoto.getLink();
	}

	@Override
	public Provider<ImageLoader> getImageLoaderProvider() {
		// Hands out the provider rather than a loader, so each get() by the view decides which
		// loader it receives.
		return this.imageLoaderProvider;
	}

	@Override
	public void onCancelClicked() {
		this.setResult(Activity.RESULT_CANCELED);
		this.finish();
	}

	@Override
	public void onSelectClicked() {
		// The picker acts only on RESULT_OK, and then returns the photo it stored itself.
		this.setResult(Activity.RESULT_OK);
		this.finish();
	}
}
