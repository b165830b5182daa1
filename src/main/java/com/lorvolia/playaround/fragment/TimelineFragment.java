/*
 * Shows the player's timeline of events in a TimelineView and acts as both that view's data source
 * and its delegate. onCreateView inflates the view, injects dependencies, registers on the Otto
 * bus and posts a request for the timeline. Replies arrive as bus events that redraw the view from
 * TimelineModel, and a change also posts a preload request. Clicks from the view open the partner
 * app, open the user's details screen, propose a like, or switch the root tab. The bus
 * registration is made in onCreateView and again in onResume, and is dropped in onStop.
 */
package com.lorvolia.playaround.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.UserDetailsActivity;
import com.lorvolia.playaround.event.media.PreloadImagesEvent;
import com.lorvolia.playaround.event.root.SetRootActiveTabEvent;
import com.lorvolia.playaround.event.timeline.GetTimelineEvent;
import com.lorvolia.playaround.event.timeline.TimelineDidChangeEvent;
import com.lorvolia.playaround.event.user.ProposeToLikeAcquaintanceEvent;
import com.lorvolia.playaround.event.timeline.DidFailToGetTimelineEvent;
import com.lorvolia.playaround.event.user.player.AcquaintanceLikeStatusChangedEvent;
import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.timeline.TimelineView;
import com.lorvolia.playaround.view.timeline.delegate.TimelineViewDataSource;
import com.lorvolia.playaround.view.timeline.delegate.TimelineViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimelineFragment extends Fragment implements TimelineViewDataSource, TimelineViewDelegate {
	private static final Logger logger = LoggerFactory.getLogger(TimelineFragment.class);

	/**
	 * Set in onCreateView, and every handler and callback uses it, so they all rely on the view
	 * having been created first.
	 */
	private TimelineView timelineView;

	@Inject
	Bus bus;

	@Inject
	FriendsModel friendsModel;

	@Inject
	PlayerModel playerModel;

	@Inject
	TimelineModel timelineModel;

	@Inject
	Tracker tracker;

	@Inject
	PlayAroundWebService playAroundWebService;

	@Inject
	Provider<ImageLoader> imageLoaderProvider;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework adds it to
		// the container itself.
		timelineView = (TimelineView)inflater.inflate(R.layout.view_timeline, container, false);
		((PlayAroundApplication)getActivity().getApplication()).getComponent().injectTimelineFragment(this);

		// Registered before GetTimelineEvent is posted, so a reply posted on the bus can reach
		// this fragment's @Subscribe methods.
		bus.register(this);

		timelineView.setDelegate(this);
		timelineView.setDataSource(this);

		bus.post(new GetTimelineEvent());

		return timelineView;
	}

	@Override
	public void onStop() {
		super.onStop();

		// Otto's unregister throws when the object is not registered. The exception is printed
		// rather than rethrown, so onStop still completes.
		try {
			bus.unregister(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Pairs with the unregister in onStop, so bus events reach the fragment again after it
		// returns to the foreground.
		bus.register(this);

		// Redraws from the model, because the model may have changed while the fragment was
		// unregistered and missed TimelineDidChangeEvent.
		timelineView.updateViews();
	}

	@Subscribe
	public void timelineDidChange(TimelineDidChangeEvent event) {
		logger.info("Updating friends list");

		refreshView();
		preloadImages();
	}

	/**
	 * A failed timeline load only ends the refresh indicator. The view keeps whatever events it
	 * already shows.
	 */
	@Subscribe
	public void timelineDidFail(DidFailToGetTimelineEvent event) {
		timelineView.hideRefreshing();
	}

	private void refreshView() {
        timelineView.updateViews();
    }

	private void preloadImages() {
		ArrayList<String> urls = new ArrayList<String>();

		// No URLs are collected from the timeline events
		for (TimelineEvent event : timelineModel.getTimelineEvents()) {
		}

		bus.post(new PreloadImagesEvent(urls, true));
	}

	@Override
	public void onEventPartnerClicked(TimelineEvent event) {
		// Opens the partner app of the event by its package name, or its store page when it is not
		// installed.
		ExternalApplicationUtil.openApp(getActivity(), event.getPartnerApp().getPackageName());
	}

	@Override
	public void onEventUserClicked(TimelineEvent event) {
		tracker.trackEvent("History:Not_empty:Profile");
		Intent intent = new Intent(getActivity(), UserDetailsActivity.class);

		Bundle bundle = new Bundle();
		// The user travels as a Gson JSON string under this key. UserDetailsActivity has to read
		// the same key and parse the string back into the same type.
		bundle.putString("UserDetailsActivityBundleKeyUser", new Gson().toJson(event.getUser()));
		intent.putExtras(bundle);

		startActivity(intent);
	}

	@Override
	public void onEventLikeClicked(TimelineEvent event) {
		// A click on a user who is already liked does nothing. For any other user, the like is
		// proposed over the bus and the view is redrawn at once; acquaintanceLikeStatusChanged
		// redraws it again when the status changes.
		if (! event.getUser().isLiked()) {
			tracker.trackEvent("History:Not_empty:Like");
			tracker.trackEvent("Like");

			bus.post(new ProposeToLikeAcquaintanceEvent(event.getUser(), getActivity()));

			timelineView.updateViews();
		}
	}

	@Subscribe
	public void acquaintanceLikeStatusChanged(AcquaintanceLikeStatusChangedEvent event) {
		timelineView.updateViews();
	}

	@Override
	public void onRefreshRequested() {
		// Passing true forces a fetch, unlike the plain GetTimelineEvent sent on first load.
		bus.post(new GetTimelineEvent(true));
	}

	@Override
	public Provider<ImageLoader> getImageLoaderProvider() {
		return imageLoaderProvider;
	}

	@Override
	public List<TimelineEvent> getEvents() {
		// Hands the view whatever list TimelineModel returns, with no copy or filtering made here.
		return timelineModel.getTimelineEvents();
	}

	@Override
	public void onFindFriendsTapped() {
		tracker.trackEvent("History:Empty:Games_BTN");

		// Switches the root screen to the partner apps list tab.
		bus.post(new SetRootActiveTabEvent(Tab.PARTNER_APPS_LIST));
	}
}
