/*
 * Supplies TimelineAdapter with its events, and provides the image loader used for user and
 * partner-app images.
 */
package com.lorvolia.playaround.adapter.dataSource;

import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.util.ImageLoaderProvider;

import java.util.List;

public interface TimelineAdapterDataSource extends ImageLoaderProvider {

    public List<TimelineEvent> getEvents();
}
