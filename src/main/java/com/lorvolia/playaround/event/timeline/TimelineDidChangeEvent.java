/*
 * Specializes ValueChangeEvent to a list of TimelineEvent, passing the constructor's list directly
 * to the superclass and storing nothing itself.
 */
package com.lorvolia.playaround.event.timeline;

import com.lorvolia.playaround.event.ValueChangeEvent;
import com.lorvolia.playaround.model.timeline.TimelineEvent;

import java.util.List;

public class TimelineDidChangeEvent extends ValueChangeEvent<List<TimelineEvent>>{

    public TimelineDidChangeEvent(List<TimelineEvent> images) {
        super(images);
    }
}
