/*
 * Marks the timeline view's data source as the timeline adapter's data source.
 */
package com.lorvolia.playaround.view.timeline.delegate;

import com.lorvolia.playaround.adapter.dataSource.TimelineAdapterDataSource;

public interface TimelineViewDataSource extends TimelineAdapterDataSource {
}
