/*
 * Lets the player edit their profile: photos, mood and account actions from a settings dialog.
 * ProfileView calls back into this activity as delegate and data source, and the activity talks to
 * the rest of the app through the injected Otto bus, the web service and the player model. Adding
 * a photo is a round trip: the picker returns a photo, an AddPlayerPhotoEvent is posted with the
 * remembered slot, and the reply event reloads the view and hides the progress dialog. A mood edit
 * is only flagged when entered and is announced on the bus in onStop.
 */
package com.lorvolia.playaround.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerActivity;
import com.lorvolia.playaround.event.dialog.HideActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowMultipleChoiceDialogEvent;
import com.lorvolia.playaround.event.user.player.AddPlayerPhotoEvent;
import com.lorvolia.playaround.event.user.player.DeletePlayerAccountEvent;
import com.lorvolia.playaround.event.user.player.LogoutPlayerEvent;
import com.lorvolia.playaround.event.user.player.PlayerMoodDidChangeEvent;
import com.lorvolia.playaround.event.user.player.PlayerPhotosDidChangeEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackEmpty;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.KeyboardUtil;
import com.lorvolia.playaround.view.profile.ProfileView;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfileViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileActivity extends FragmentActivity implements
		ProfileViewDataSource, ProfileViewDelegate
{
	static final Logger	logger	= LoggerFactory.getLogger(ProfileActivity.class);

	@Inject
	Bus								bus;
	@Inject
	Provider<ImageLoader>			imageLoaderProvider;
	@Inject
	PlayerModel						playerModel;
	@Inject
	Tracker							tracker;
	@Inject
	PlayAroundWebService			playAroundWebService;
	ProfileView						profileView;

	/**
	 * Set when the mood text changes, then cleared in onStop after the change event is posted, so
	 * each stop posts at most one event.
	 */
	private boolean					moodChanged;

	/**
	 * Remembers which photo slot the picker was opened for, because the picker's result intent
	 * carries only the photo.
	 */
	private Integer					pendingPhotoPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		profileView = (ProfileView) View.inflate(this,
				R.layout.view_profile, null);
		setContentView(profileView);

		((PlayAroundApplication) getApplication()).getComponent().injectProfileActivity(this);
		// Registration needs the injected bus, so it must follow the injection call.
		bus.register(this);

		bindDelegate();
		bindDataSource();

		tracker.trackEvent("Settings:My_profile");
	}

	private void bindDelegate()
	{
		profileView.setDelegate(this);
	}

	private void bindDataSource()
	{
		profileView.setDataSource(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		bus.register(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// The event carries the mood that is current on the player at stop time, not each
		// intermediate edit.
		if (this.moodChanged)
		{
			bus.post(new PlayerMoodDidChangeEvent(this.playerModel.getPlayer()
					.getMood()));
			this.moodChanged = false;
		}
		KeyboardUtil.hideKeyboard(this);
		// After this, bus events such as PlayerPhotosDidChangeEvent no longer reach this activity
		// until onStart registers it again.
		bus.unregister(this);
	}

	// ProfileViewDelegate

	@Override
	public void onPhotoPositionSelected(Integer position)
	{
		startPhotoPicker(position);
	}

	@Override
	public void onPhotoDeleted(final Integer position)
	{
		// The photo is removed locally only after the server reports success. On error the list
		// and the view are left as they were.
		playAroundWebService.deletePlayerPhoto(playerModel
				.getPlayer(), position, new PlayAroundWebServiceCallbackEmpty()
		{
			@Override
			public void onSuccess()
			{
				tracker.trackEvent("Settings:My_profile:Update_pic");
				logger.info("Player photo deleted successfully");

				// Matching photos are collected first and removed afterwards, because removing
				// from the list while the for-each loop walks it would throw
				// ConcurrentModificationException.
				List<Photos> photo2delete = new ArrayList<Photos>();
				for (Photos photo : playerModel
						.getPlayer().getPhotos())
				{
					// Integer.equals compares values, so slots above the small Integer cache still
					// match.
					if (photo.getPosition().equals(position))
					{
						photo2delete.add(photo);
					}
				}
				
				playerModel.getPlayer()
						.getPhotos().removeAll(photo2delete);
				
				profileView.reloadData();
			}

			@Override
			public void onError(PlayAroundWebServiceError error)
			{
				logger.error("Error while trying to delete player photo");
			}
		});
	}

	// ProfileViewDataSource

	@Override
	public Player getPlayer()
	{
		return playerModel.getPlayer();
	}

	@Override
	public Provider<ImageLoader> getImageLoaderProvider()
	{
		return imageLoaderProvider;
	}

	@Override
	public void onEditClicked()
	{
		openPreview();
	}

	@Override
	public void onMoodEntered(String mood)
	{
		// The placeholder text counts as an empty mood, so that submitting the placeholder clears
		// the mood instead of saving the hint.
		if (mood.equals(this.getResources().getString(
				R.string.profile_set_mood_placeholder)))
		{
			mood = "";
		}
		// Only a real change is recorded. For example, a current mood of "happy" with "happy"
		// entered changes nothing, while "tired" entered sets the mood and flags it.
		if (mood != null
				&& (this.playerModel.getPlayer().getMood() == null || !this.playerModel
						.getPlayer().getMood().equals(mood)))
		{
			this.playerModel.getPlayer().setMood(mood);
			this.markMoodChanged();
		}
	}

	private void markMoodChanged()
	{
		moodChanged = true;
	}

	private void openPreview()
	{
		tracker.trackEvent("Settings:Preview_profile");
		
		Intent intent = new Intent(ProfileActivity.this,
				UserDetailsActivity.class);
		Bundle bundle = new Bundle();
		// The player's own id is passed, so the details screen previews this player's profile.
		bundle.putLong("UserDetailsActivityBundleKeyUserId", this.playerModel
				.getPlayer().getId());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void startPhotoPicker(Integer position)
	{
		this.pendingPhotoPosition = position;
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		// The slot is saved before launching the picker, and the request code is what lets
		// onActivityResult tell the picker's reply apart.
		startActivityForResult(intent, PhotoPickerActivity.photoPickerRequestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Other request codes, and a cancelled picker, are ignored.
		if (requestCode == PhotoPickerActivity.photoPickerRequestCode
				&& resultCode == RESULT_OK)
		{
			tracker.trackEvent("Settings:My_profile:Update_pic");
			Gson gson = new Gson();
			// The picker returns the chosen photo as a JSON string, which is turned back into a
			// FacebookAlbumPhoto.
			FacebookAlbumPhoto photo = gson.fromJson(data
					.getStringExtra(PhotoPickerActivity.bundleKeyPhoto), FacebookAlbumPhoto.class);
			// The progress dialog shown here is hidden in didUpdatePlayerPhotos once the photos
			// change.
			bus.post(new ShowActivityIndicatorDialogEvent(this));
			bus.post(new AddPlayerPhotoEvent(photo, this.pendingPhotoPosition));
			logger.info("Did pick photo successfully : ");
		}
	}

	/**
	 * Delivered only while the activity is registered on the bus, that is, between onStart and
	 * onStop.
	 */
	@Subscribe
	public void didUpdatePlayerPhotos(PlayerPhotosDidChangeEvent event)
	{
		this.profileView.reloadData();
		this.bus.post(new HideActivityIndicatorDialogEvent());
	}

	@Override
	public void onBackClicked()
	{
		finish();
	}
	
	@Override
	public void onSettingsClicked()
	{
		// Passes a title, three option strings and two events, LogoutPlayerEvent and
		// DeletePlayerAccountEvent, that travel with the dialog request.
		bus.post(new ShowMultipleChoiceDialogEvent(this, this.getString(R.string.PopUp__Settings),
				this.getString(R.string.PopUp_Settings__Remove_Account),
				this.getString(R.string.PopUp_Settings__Log_Out),
				this.getString(R.string.PopUp_Settings__Remove_Account),
				new LogoutPlayerEvent(this),
				new DeletePlayerAccountEvent(this)));
	}
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}
}
