/*
 * Dependency injector for PartnerAppInformationActivity built from one provider per dependency.
 * injectMembers runs the Activity-level injector and then sets the tracker, player model, bus and
 * partner apps model from single get() calls. The image loader is handed over as a Provider. The
 * activity's onCreate reads partnerAppsModel right after injection, so that field must be set
 * here. create is a static factory that forwards its arguments to the constructor.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;

import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerAppInformationActivity_MembersInjector implements
		MembersInjector<PartnerAppInformationActivity>
{
	private final MembersInjector<Activity>	activityInjector;
	private final Provider<Tracker>			trackerProvider;
	private final Provider<PlayerModel>		playerModelProvider;
	private final Provider<Bus>				busProvider;
	private final Provider<PartnerAppsModel>			partnerAppsModelProvider;
	private final Provider<ImageLoader>		imageLoaderProvider;

	public PartnerAppInformationActivity_MembersInjector(
			MembersInjector<Activity> activityInjector,
			Provider<Tracker> trackerProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<Bus> busProvider,
			Provider<PartnerAppsModel> partnerAppsModelProvider,
			Provider<ImageLoader> imageLoaderProvider)
	{
		// Checked only when assertions are enabled; a null provider is otherwise stored without
		// complaint.
		assert activityInjector != null;
		this.activityInjector = activityInjector;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert playerModelProvider != null;
		this.playerModelProvider = playerModelProvider;
		assert busProvider != null;
		this.busProvider = busProvider;
		assert partnerAppsModelProvider != null;
		this.partnerAppsModelProvider = partnerAppsModelProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	@Override
	public void injectMembers(PartnerAppInformationActivity instance)
	{
		// A null target is rejected before anything is resolved.
		if (instance == null)
		{
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Base Activity members are injected before the subclass fields.
		activityInjector.injectMembers(instance);
		instance.tracker = trackerProvider.get();
		instance.playerModel = playerModelProvider.get();
		instance.bus = busProvider.get();
		// The activity calls getPartnerApp on this model right after injection returns, so it has
		// to be set before that point.
		instance.partnerAppsModel = partnerAppsModelProvider.get();
		// Stored as a Provider, not resolved, so the activity's data source can pass it on and
		// instances are created on demand.
		instance.imageLoaderProvider = imageLoaderProvider;
	}

	public static MembersInjector<PartnerAppInformationActivity> create(
			MembersInjector<Activity> activityInjector,
			Provider<Tracker> trackerProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<Bus> busProvider,
			Provider<PartnerAppsModel> partnerAppsModelProvider,
			Provider<ImageLoader> imageLoaderProvider)
	{
		return new PartnerAppInformationActivity_MembersInjector(
				activityInjector, trackerProvider, playerModelProvider,
				busProvider, partnerAppsModelProvider, imageLoaderProvider);
	}
}
