/*
 * Shows one user's details: name and age, mood, last activity, a square photo pager with a page
 * indicator, partner app rows and, for users who can be liked, a like button. Data is pulled from
 * a weakly held data source, and clicks go to a weakly held delegate. After inflation the view
 * binds its fields. setDataSource then triggers refresh, which rebinds every section. The view
 * also acts as data source and delegate of its own partner apps adapter.
 */
package com.lorvolia.playaround.view.userDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.UserDetailsPartnerAppsListAdapter;
import com.lorvolia.playaround.adapter.UserPhotosPagerAdapter;
import com.lorvolia.playaround.adapter.dataSource.UserDetailsPartnerAppsListAdapterDataSource;
import com.lorvolia.playaround.adapter.dataSource.UserDetailsPartnerAppsListAdapterDelegate;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.model.user.vo.UserPartnerApp;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.common.BackButtonView;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsPartnerAppViewDelegate;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsViewDataSource;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsViewDelegate;
import com.renratro.privee.CirclePageIndicator;
import com.renratro.privee.RKMultiScreenManager;
import com.renratro.privee.RKSmartViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserDetailsView extends RelativeLayout implements UserDetailsPartnerAppsListAdapterDataSource, 
													UserDetailsPartnerAppsListAdapterDelegate,
													UserDetailsPartnerAppViewDelegate {
	/**<p>Logger for the {@link UserDetailsView} class.</p>*/
	private final static Logger log = LoggerFactory.getLogger(UserDetailsView.class);
	
	/**
	 * Filled from the layout by the injector in onFinishInflate and set back to null by its reset.
	 */
	RKSmartViewPager photoPager;
	
	TextView nameAgeText;
	
	TextView moodText;
	
	TextView lastActivityText;
	
	CirclePageIndicator photoIndicator;
	
	LinearLayout partnerAppsLayout;
	
	TextView partnerAppsTitle;
	
	ImageView likeImage;
	
	View likeView;
	
	BackButtonView backButton;
	
	private UserPhotosPagerAdapter photosAdapter;

	private UserDetailsPartnerAppsListAdapter partnerAppsAdapter;
	
	private WeakReference<UserDetailsViewDelegate> delegateRef;
	private WeakReference<UserDetailsViewDataSource> dataSourceRef;
	
	/**
	 * Set once the indicator is attached to the pager, so later refreshes do not attach it again.
	 */
	private boolean indicatorReady;
	
	public UserDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Fields must be bound before sizePhotoPager, which reads the pager's layout params.
		ButterKnife.inject( this );
		sizePhotoPager();
		createPartnerAppsAdapter();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		
	}
	
	public void setDelegate( UserDetailsViewDelegate delegate ) {
		delegateRef = new WeakReference<UserDetailsViewDelegate>(delegate);
	}
	
	public void setDataSource( UserDetailsViewDataSource dataSource ) {
		dataSourceRef = new WeakReference<UserDetailsViewDataSource>( dataSource );
		// Rebinds at once, so the new source's user shows without a separate call.
		refresh();
	}
	
	/**
	 * Expects setDataSource to have run first, since dataSourceRef is read without a null check.
	 * Nothing happens once the weakly held source is gone.
	 */
	public void refresh() {
		if ( dataSourceRef.get() != null ) {
			if ( dataSourceRef.get().getShownUser() != null ) {
				bindUserInfo();
				bindPhotos();
				bindPartnerApps();
				// Repeated here because bindPhotos tries it only when it first creates the
				// adapter, so a user whose photos grow past one on a later refresh still gets the
				// indicator.
				setupIndicator();
				bindBackButton();
				// The like view shows only for someone who can be liked, with their like state.
				setLiked(dataSourceRef.get().getShownUser());
			} else {
				log.error("Unable to display view, no user provided");
			}
		}
	}
	
	private void bindBackButton() {
		backButton.setBackButton(dataSourceRef.get().getBackTitle());
	}
	
	private void bindPartnerApps() {
		// The rows are built anew on each refresh.
		partnerAppsLayout.removeAllViews();
		// The adapter counts rows through getPartnerApps on this view, which reads the same user's
		// apps.
		if ( dataSourceRef.get().getShownUser().getApps() != null && dataSourceRef.get().getShownUser().getApps().size() > 0) {
			partnerAppsLayout.setVisibility(View.VISIBLE);
			final int COUNT = partnerAppsAdapter.getCount();
			
			for ( int index = 0; index < COUNT; index++ ) {
				View partnerAppView = partnerAppsAdapter.getView(index, null, this);
				partnerAppsLayout.addView(partnerAppView);
			}
		} else {
			partnerAppsLayout.setVisibility(View.GONE);
		}
	}
	
	private void bindPhotos() {
		if (photosAdapter == null) {
			// Created once, on the first refresh, because it needs the source's fragment manager;
			// later refreshes only reload it.
			photosAdapter = new UserPhotosPagerAdapter(dataSourceRef.get().provideFragmentManager(), dataSourceRef.get());
		    photoPager.setAdapter( photosAdapter );
		    setupIndicator();
		}
		
		photosAdapter.refresh();
	}
	
	private void setupIndicator() {
	    // With one photo the indicator stays detached; with three photos it is attached on that
	    // refresh.
	    if ( !indicatorReady && dataSourceRef.get().getPhotos().size() > 1) {
	    	indicatorReady = true;
		    photoIndicator.setViewPager(photoPager);
		    photoIndicator.setSnap(true);
	    }
	}
	
	// Makes the photo pager a square sized by the screen manager
	private void sizePhotoPager() {
		RKMultiScreenManager screenManager = new RKMultiScreenManager( this.getContext() );
		// Width and height both take the screen manager's width, e.g. 720 gives a 720 by 720
		// pager.
		int size = screenManager.getWidth();
		LayoutParams layoutParameter = (LayoutParams)photoPager.getLayoutParams();
		layoutParameter.height = size;
		layoutParameter.width = size;
		photoPager.setLayoutParams( layoutParameter );
	}
	
	private void createPartnerAppsAdapter() {
		partnerAppsAdapter = new UserDetailsPartnerAppsListAdapter( this, this);
	}
	
	private void bindUserInfo() {
		User user = dataSourceRef.get().getShownUser();
		nameAgeText.setText( String.format("%s, %d", user.getName(), user.getAge()));
		
		if ( user.getMood() != null ) {
			moodText.setText("“" + user.getMood() + "”");
			moodText.setVisibility(View.VISIBLE);
		} else {
			moodText.setVisibility(View.GONE);
		}
		
		
		// Players show the online label with their last online value. Other users need a non-empty
		// distance and a last online value to show both parts, and otherwise get "-".
		if ( user instanceof Player ) {
			lastActivityText.setText( this.getContext().getString(R.string.user_details_player_online) + " " + user.getLastOnline());
		} else if ( user.getDistance() != null && !user.getDistance().isEmpty() && user.getLastOnline() != null ) {
			lastActivityText.setText( this.getContext().getString(R.string.user_details_player_online) + " " + user.getLastOnline()
								+ " "
								+ this.getContext().getString(R.string.user_details_away_by) + " " + user.getDistance());
		} else {
			lastActivityText.setText("-");
		}
		
		// Any gender other than female, null included, gets the gents title.
		if ( user.getGender() == Gender.FEMALE ) {
			partnerAppsTitle.setText(getResources().getText(R.string.user_details_ladies_partner_apps));
		} else {
			partnerAppsTitle.setText(getResources().getText(R.string.user_details_gents_partner_apps));
		}
	}
	
	public void onBackButtonClicked() {
		// Both checks let a back click arrive before setDelegate, or after the delegate is
		// collected, without failing.
		if ( delegateRef != null && delegateRef.get() != null ) {
			delegateRef.get().onBackRequested();
		}
	}

	public void onLikeButtonClicked() {
		delegateRef.get().onLikeRequested();
	}
	
	@Override
	public void onPartnerAppClicked( int index ) {
		// The row index maps to an adapter item, which is cast to PartnerApp for the delegate.
		delegateRef.get().onPartnerAppSelected( (PartnerApp) partnerAppsAdapter.getItem(index));
	}
	
	public void setLiked( User user ) {
		// Friends and players get no like button; everyone else sees the liked or unliked image
		// for their current state.
		if ( !(user instanceof Friend) && !(user instanceof Player)) {
			if ( user.isLiked() ) {
				likeImage.setImageResource(R.drawable.img_btn_liked);
			} else {
				likeImage.setImageResource(R.drawable.img_btn_like);
			}
			
			likeView.setVisibility(View.VISIBLE);
		} else {
			likeView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public List<UserPartnerApp> getPartnerApps() {
		// Returns an empty list rather than null when there is no source or the user has no apps.
		if ( dataSourceRef != null && dataSourceRef.get() != null && dataSourceRef.get().getShownUser().getApps() != null ) {
			return dataSourceRef.get().getShownUser().getApps();
		} else {
			return new ArrayList<>();
		}
	}
	
	@Override
	public Provider<ImageLoader> getImageLoaderProvider() {
		return dataSourceRef.get().getImageLoaderProvider();
	}
}
