package com.lorvolia.playaround.view.timeline.delegate;

import com.lorvolia.playaround.model.timeline.TimelineEvent;

/**
 * Callbacks from the timeline view for an event's partner, user and like, the empty state's
 * button and a pull to refresh.
 */
public interface TimelineViewDelegate {

	void onEventPartnerClicked(TimelineEvent event);

	void onEventUserClicked(TimelineEvent event);

	void onEventLikeClicked(TimelineEvent event);

	void onFindFriendsTapped();

	void onRefreshRequested();

}
