/*
 * Connects UserDetailsView to its layout. inject looks up each required view by id in the source,
 * casts it to the type of the target's field and stores it. It then attaches debounced click
 * listeners that forward to the target's like and back handlers. reset clears the stored fields
 * again but leaves the listeners on the views.
 */
package com.lorvolia.playaround.view.userDetails;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

// Binds the views and click listeners of UserDetailsView
public class UserDetailsView$$ViewInjector<T extends com.lorvolia.playaround.view.userDetails.UserDetailsView> implements Injector<T>
{
	@Override
	public void inject(final Finder finder, final T target, Object source)
	{
		// findRequiredView fails with the quoted description when the id is missing from the
		// layout, and castView fails with it when the view is not of the field's type, so a layout
		// lacking any of these ids cannot be bound.
		target.photoPager = finder.castView((android.view.View) finder.findRequiredView(source, R.id.pgrPhotos, "field 'pgrPhotos'"), R.id.pgrPhotos, "field 'pgrPhotos'");
		target.nameAgeText = finder.castView((android.view.View) finder.findRequiredView(source, R.id.txvNameAge, "field 'txvNameAge'"), R.id.txvNameAge, "field 'txvNameAge'");
		target.moodText = finder.castView((android.view.View) finder.findRequiredView(source, R.id.txvMood, "field 'txvMood'"), R.id.txvMood, "field 'txvMood'");
		target.lastActivityText = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvxLastActivity, "field 'tvxLastActivity'"), R.id.tvxLastActivity, "field 'tvxLastActivity'");
		target.photoIndicator = finder.castView((android.view.View) finder.findRequiredView(source, R.id.cpiPhotos, "field 'cpiPhotos'"), R.id.cpiPhotos, "field 'cpiPhotos'");
		target.partnerAppsLayout = finder.castView((android.view.View) finder.findRequiredView(source, R.id.llytPartnerApps, "field 'llytPartnerApps'"), R.id.llytPartnerApps, "field 'llytPartnerApps'");
		target.partnerAppsTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.txvPartnerAppsTitle, "field 'txvPartnerAppsTitle'"), R.id.txvPartnerAppsTitle, "field 'txvPartnerAppsTitle'");
		android.view.View view;
		// The like image is looked up once and serves both as the field and as the click source,
		// which is why its description names both the field and the method.
		view = finder.findRequiredView(source, R.id.imgvLike, "field 'imgvLike' and method 'onLikeButtonClicked'");
		target.likeImage = finder.castView(view, R.id.imgvLike, "field 'imgvLike'");
		// The debouncing listener passes on only one click of a quick burst, so a double tap does
		// not reach the handler twice.
		view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(android.view.View view)
			{
				target.onLikeButtonClicked();
			}
		});
		// likeView is kept as a plain View, so no cast is needed.
		target.likeView = finder.findRequiredView(source, R.id.vieLike, "field 'vieLike'");
		target.backButton = finder.castView((android.view.View) finder.findRequiredView(source, R.id.bbvBack, "field 'bbvBack'"), R.id.bbvBack, "field 'bbvBack'");
		((android.view.View) finder.findRequiredView(source, R.id.btnBackDrawableLeft, "method 'onBackButtonClicked'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(android.view.View view)
			{
				target.onBackButtonClicked();
			}
		});
		((android.view.View) finder.findRequiredView(source, R.id.btnBack, "method 'onBackButtonClicked'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
		{
			@Override
			public void doClick(android.view.View view)
			{
				// Both back controls call the same handler.
				target.onBackButtonClicked();
			}
		});
	}
	
	@Override
	public void reset(T target)
	{
		target.photoPager = null;
		target.nameAgeText = null;
		target.moodText = null;
		target.lastActivityText = null;
		target.photoIndicator = null;
		target.partnerAppsLayout = null;
		target.partnerAppsTitle = null;
		target.likeImage = null;
		target.likeView = null;
		target.backButton = null;
	}
	
}
