/*
 * Shows one user photo as a square as wide as the screen. newInstance packs the photo URL and the
 * user's id into the fragment arguments. onCreateView then injects dependencies, binds photoView,
 * reads the URL back and starts the load.
 */
package com.lorvolia.playaround.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.renratro.privee.RKMultiScreenManager;

import javax.inject.Inject;
import javax.inject.Provider;

public class UserPhotoFragment extends Fragment {
    private static final String USER_PHOTO_FRAGMENT_BUNDLE_KEY_PHOTO_URL = "UserPhotoFragmentBundleKeyPhotoUrl";
    private static final String USER_PHOTO_FRAGMENT_BUNDLE_KEY_USER_ID = "UserPhotoFragmentBundleKeyUserId";

  ImageView photoView;

  @Inject
  Provider<ImageLoader> imageLoaderProvider;

  @Inject PlayerModel playerModel;
  @Inject FriendsModel friendsModel;

  private String photoUrl;

	/**
	 * user must not be null, since its id is read here.
	 */
	public static UserPhotoFragment newInstance(String photoUrl, User user) {
		UserPhotoFragment userPhotoFragment = new UserPhotoFragment();

		Bundle bundle = new Bundle();
		bundle.putString(USER_PHOTO_FRAGMENT_BUNDLE_KEY_PHOTO_URL, photoUrl);
		bundle.putLong(USER_PHOTO_FRAGMENT_BUNDLE_KEY_USER_ID, user.getId());
		userPhotoFragment.setArguments(bundle);

		return userPhotoFragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_user_photo, container, false);
		((PlayAroundApplication)getActivity().getApplication()).getComponent().injectUserPhotoFragment(this);

		// Must come before loadPhoto, which uses photoView and would find it null before binding.
		ButterKnife.inject(this, view);
		
		// getArguments is null unless the fragment was built through newInstance, so creating the
		// fragment any other way fails here.
		photoUrl = getArguments().getString(USER_PHOTO_FRAGMENT_BUNDLE_KEY_PHOTO_URL);
	
		loadPhoto();
		
		return view;
	}

	private void loadPhoto() {
    // The screen width sets both sides of the view. For a width of 1080, the view becomes 1080 by
    // 1080.
    int photoSize = new RKMultiScreenManager(getActivity()).getWidth();

    // The cast requires photoView's parent in the layout to be a RelativeLayout.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) photoView.getLayoutParams();
    layoutParams.height = photoSize;
    layoutParams.width = photoSize;
    photoView.setLayoutParams(layoutParams);

    // Each load asks the provider for an ImageLoader and passes it the saved URL and the target
    // view.
    imageLoaderProvider.get().createForUrl(photoUrl).into(photoView);
	}

}
