/*
 * Dependency injector for ProfileActivity. It keeps a FragmentActivity-level injector plus one
 * provider per field. injectMembers first injects the FragmentActivity supertype, then sets the
 * bus, player model, web service and tracker from single get() calls. The image loader is stored
 * as its Provider. ProfileActivity registers on the bus right after this runs, so the bus field
 * must be set by then. create is a static factory that forwards to the constructor.
 */
package com.lorvolia.playaround.activity;

import android.support.v4.app.FragmentActivity;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements
		MembersInjector<ProfileActivity>
{
	/**
	 * Typed for FragmentActivity, the direct superclass of ProfileActivity, rather than plain
	 * Activity.
	 */
	private final MembersInjector<FragmentActivity>	activityInjector;
	private final Provider<ImageLoader>				imageLoaderProvider;
	private final Provider<Bus>						busProvider;
	private final Provider<PlayerModel>				playerModelProvider;
	private final Provider<PlayAroundWebService>	webServiceProvider;
	private final Provider<Tracker>					trackerProvider;

	public ProfileActivity_MembersInjector(
			MembersInjector<FragmentActivity> activityInjector,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<Bus> busProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<PlayAroundWebService> webServiceProvider,
			Provider<Tracker> trackerProvider)
	{
		// Active only with assertions enabled; otherwise a null argument is stored unchecked.
		assert activityInjector != null;
		this.activityInjector = activityInjector;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert busProvider != null;
		this.busProvider = busProvider;
		assert playerModelProvider != null;
		this.playerModelProvider = playerModelProvider;
		assert webServiceProvider != null;
		this.webServiceProvider = webServiceProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
	}

	@Override
	public void injectMembers(ProfileActivity instance)
	{
		// A null target throws before any provider is used.
		if (instance == null)
		{
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Supertype members are filled before this activity's fields.
		activityInjector.injectMembers(instance);
		// Kept as a Provider, so each image loader is obtained when the profile view asks for one.
		instance.imageLoaderProvider = imageLoaderProvider;
		// ProfileActivity calls bus.register right after injection, so this field must be set by
		// this call.
		instance.bus = busProvider.get();
		instance.playerModel = playerModelProvider.get();
		instance.playAroundWebService = webServiceProvider.get();
		instance.tracker = trackerProvider.get();
	}

	public static MembersInjector<ProfileActivity> create(
			MembersInjector<FragmentActivity> activityInjector,
			Provider<ImageLoader> imageLoaderProvider,
			Provider<Bus> busProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<PlayAroundWebService> webServiceProvider,
			Provider<Tracker> trackerProvider)
	{
		return new ProfileActivity_MembersInjector(activityInjector,
				imageLoaderProvider, busProvider, playerModelProvider,
				webServiceProvider, trackerProvider);
	}
}
