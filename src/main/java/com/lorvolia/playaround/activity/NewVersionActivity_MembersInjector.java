/*
 * Dependency injector for NewVersionActivity that keeps one provider per dependency. injectMembers
 * runs the Activity-level injector first and then sets the tracker, player model and bus, each
 * resolved once through get(). create is a static factory that forwards to the constructor.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;

import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewVersionActivity_MembersInjector implements
		MembersInjector<NewVersionActivity>
{
	private final MembersInjector<Activity>	activityInjector;
	private final Provider<Tracker>			trackerProvider;
	private final Provider<PlayerModel>		playerModelProvider;
	private final Provider<Bus>				busProvider;

	public NewVersionActivity_MembersInjector(
			MembersInjector<Activity> activityInjector,
			Provider<Tracker> trackerProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<Bus> busProvider)
	{
		// Only checked when assertions are enabled; otherwise a null argument is kept.
		assert activityInjector != null;
		this.activityInjector = activityInjector;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert playerModelProvider != null;
		this.playerModelProvider = playerModelProvider;
		assert busProvider != null;
		this.busProvider = busProvider;
	}

	@Override
	public void injectMembers(NewVersionActivity instance)
	{
		// A null target fails fast with an explicit message before any provider is resolved.
		if (instance == null)
		{
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Supertype members are filled first, then this activity's own fields.
		activityInjector.injectMembers(instance);
		instance.tracker = trackerProvider.get();
		instance.playerModel = playerModelProvider.get();
		instance.bus = busProvider.get();
	}

	public static MembersInjector<NewVersionActivity> create(
			MembersInjector<Activity> activityInjector,
			Provider<Tracker> trackerProvider,
			Provider<PlayerModel> playerModelProvider,
			Provider<Bus> busProvider)
	{
		return new NewVersionActivity_MembersInjector(activityInjector,
				trackerProvider, playerModelProvider, busProvider);
	}
}
