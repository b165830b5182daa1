/*
 * Keeps the timeline model in step with the server and with local storage, driven only by bus
 * events. A GetTimelineEvent is refused unless the player is logged in and the time limiter allows
 * it. An allowed fetch blocks the limiter until the reply; on success the limiter is marked fired
 * and the list replaces the model's events. Logout clears both the model and the limiter. Save and
 * restore move the model's list to and from shared preferences, and restore never overwrites a
 * filled model.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.timeline.DidFailToGetTimelineEvent;
import com.lorvolia.playaround.event.timeline.GetTimelineEvent;
import com.lorvolia.playaround.event.timeline.RestoreSavedTimelineEventsEvent;
import com.lorvolia.playaround.event.timeline.SaveTimelineEventsEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches the acquaintances' events into the timeline model, and saves and restores them.
 */
@Singleton
public class TimelineController {

    /**
     * Shared by the error callback; only the fetch failure is logged here.
     */
    static final Logger logger = LoggerFactory.getLogger(TimelineController.class);

    /**
     * Package-private, unlike the other fields, so code in the same package can read the model.
     */
    final TimelineModel timelineModel;

    private final PlayAroundWebService webService;
    private final SharedPreferencesService sharedPreferences;
    /**
     * Spaces out timeline fetches. Its state is changed only by getTimeline's callbacks and by
     * logout.
     */
    private final TimeLimiter timeLimiter;
    private final Tracker tracker;
    private final PlayerModel playerModel;
    private final Bus bus;

    @Inject
    public TimelineController(TimelineModel timelineModel, PlayAroundWebService webService, SharedPreferencesService sharedPreferences, TimeLimiter timeLimiter, Tracker tracker, PlayerModel playerModel, Bus bus) {
        this.timelineModel = timelineModel;
        this.webService = webService;
        this.sharedPreferences = sharedPreferences;
        this.timeLimiter = timeLimiter;
        this.tracker = tracker;
        this.playerModel = playerModel;
        this.bus = bus;
        bus.register(this);
    }

    @Subscribe
    public void getTimeline(GetTimelineEvent event) {
        // A refused fetch is reported as a failure, so that a waiting refresh indicator stops.
        if (!playerModel.isLoggedIn() || !timeLimiter.isReadyOrForced(event.getRefresh())) {
            bus.post(new DidFailToGetTimelineEvent());
            return;
        }
        // Blocked before the request starts. Each reply ends the block through markFired on
        // success or unblock on error.
        timeLimiter.block();
        webService.getTimeline(playerModel.getPlayer(), new PlayAroundWebServiceCallbackDefault<List<TimelineEvent>>() {
            @Override
            public void onSuccess(List<TimelineEvent> events) {
                timeLimiter.markFired();
                // Reports whether the list is empty, through trackOnce.
                tracker.trackOnce(events.isEmpty() ? "History:Empty" : "History:Not_empty");
                // Success posts nothing on the bus; the model update is the only result. An empty
                // list also replaces any events already held.
                timelineModel.setTimelineEvents(events);
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                // Unblocking without marking fired leaves the limiter ready again, so the next
                // request can retry at once.
                timeLimiter.unblock();
                logger.error("Error while getting timeline");
                // Same event as a refused request, so subscribers handle both cases alike.
                bus.post(new DidFailToGetTimelineEvent());
            }
        });
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        // The limiter is reset too, so the next player's first fetch is not held back by the
        // previous player's timing.
        timelineModel.reset();
        timeLimiter.reset();
    }

    @Subscribe
    public void restoreSavedTimelineEvents(RestoreSavedTimelineEventsEvent event) {
        // Saved events only fill an empty model, so fresher fetched events are kept.
        List<TimelineEvent> savedEvents = sharedPreferences.getTimelineEvents();
        if (savedEvents != null && !savedEvents.isEmpty() && timelineModel.getTimelineEvents().isEmpty()) {
            timelineModel.setTimelineEvents(savedEvents);
        }
    }

    @Subscribe
    public void saveTimelineEvents(SaveTimelineEventsEvent event) {
        // Writes whatever the model holds, including an empty list.
        sharedPreferences.setTimelineEvents(timelineModel.getTimelineEvents());
    }
}
