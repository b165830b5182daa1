package com.lorvolia.playaround.view.timeline.delegate;

import com.lorvolia.playaround.model.timeline.TimelineEvent;

/**
 * Callbacks from the timeline view for selection, long press, refresh and scroll end.
 */
public interface TimelineViewDelegate {

	void onEventSelected(TimelineEvent event);

	void onEventDeselected(TimelineEvent event);

	void onEventLongPressed(TimelineEvent event);

	void onFindFriendsTapped();

	void onScrollEnded();

}
