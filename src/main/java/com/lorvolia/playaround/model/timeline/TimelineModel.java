/*
 * Holds the shared timeline, kept newest first, and answers user lookups over it.
 * setTimelineEvents copies and sorts the incoming list, swaps it in and posts a change event on
 * the bus. reset empties the timeline without posting. Lookups scan the events in order and take
 * the first user whose id matches.
 */
package com.lorvolia.playaround.model.timeline;

import com.lorvolia.playaround.event.timeline.TimelineDidChangeEvent;
import com.lorvolia.playaround.model.user.vo.User;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimelineModel {

    @Inject
    Bus bus;

    private List<TimelineEvent> timelineEvents = new ArrayList<>();

    @Inject
    public TimelineModel() {
    }

    // GET/SET --------------------------------------------------- //

    public List<TimelineEvent> getTimelineEvents() {
        return timelineEvents;
    }

    public void setTimelineEvents(List<TimelineEvent> timelineEvents) {

        // sort by timestamp descending
        ArrayList<TimelineEvent> tempList = new ArrayList<TimelineEvent>(timelineEvents);
        // The caller's list is copied first, so sorting leaves it untouched.
        Collections.sort(tempList, new Comparator<TimelineEvent>() {
            @Override
            public int compare(TimelineEvent one, TimelineEvent other) {
                // Comparing other against one reverses the order: timestamps 5 and 9 come out as
                // 9, then 5.
                return Long.valueOf(other.getUtcTimestampMs()).compareTo(Long.valueOf(one.getUtcTimestampMs()));
            }
        });
        this.timelineEvents = tempList;

        bus.post(new TimelineDidChangeEvent(timelineEvents));
    }

    public User getUser(long userId) {
        User user = null;

        for (TimelineEvent event : this.timelineEvents) {
            // Ids are compared as primitive longs, and the first match in newest-first order wins.
            if (event.getUser().getId() == userId) {
                user = event.getUser();
                break;
            }
        }

        return user;
    }

    public Boolean hasUser(long userId) {
        Boolean hasUser = false;

        for (TimelineEvent event : this.timelineEvents) {
            if (event.getUser().getId() == userId) {
                hasUser = true;
                break;
            }
        }

        return hasUser;
    }

    // PUBLIC ---------------------------------------------------- //

    public void reset() {
        // Unlike setTimelineEvents, this posts no change event.
        this.timelineEvents = new ArrayList<>();
    }

}
