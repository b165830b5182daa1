/*
 * Lets the timeline adapter's delegate receive callbacks from timeline event rows.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.view.timeline.TimelineEventViewDelegate;

public interface TimelineAdapterDelegate extends TimelineEventViewDelegate {
}
