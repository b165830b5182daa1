/*
 * Fans each tracker call out to every tracker in the injected list, in list order, so callers work
 * with a single Tracker. It also keeps an in-memory set of event names for trackOnce, which
 * forwards a name at most once until the set is cleared. The constructor registers the instance on
 * the Otto bus, and a TimeChangedSignificantlyEvent empties the set so once-only events can be
 * sent again.
 */
package com.lorvolia.playaround.service.tracking;

import android.app.Activity;
import android.content.Context;

import com.lorvolia.playaround.event.timeChange.TimeChangedSignificantlyEvent;
import com.lorvolia.playaround.model.user.vo.Player;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class MultiTracker implements Tracker {

    private final static Logger logger = LoggerFactory.getLogger(MultiTracker.class);

    /**
     * Kept as given; its order is the order in which each call reaches the trackers.
     */
    private final List<Tracker> trackers;
    @Inject
    Bus bus;
    /**
     * Names already sent through trackOnce; held only in memory, so a new instance starts with an
     * empty set.
     */
    private HashSet<String> trackedEvents;

    public MultiTracker(List<Tracker> trackers, Bus bus) {
        this.trackers = trackers;
        this.bus = bus;

        // Registration lets the bus call timeChangedSignificantly on this instance.
        this.bus.register(this);

        trackedEvents = new HashSet<>();

    }

    @Override
    public void updateFriendCount(int friendCount) {
        for (Tracker tracker : trackers) {
            tracker.updateFriendCount(friendCount);
        }
    }

    @Override
    public void identifyPlayer(Player player) {
        for (Tracker tracker : trackers) {
            tracker.identifyPlayer(player);
        }
    }

    @Override
    public void setReferrer(String referrer) {
        for (Tracker tracker : trackers) {
            tracker.setReferrer(referrer);
        }
    }

    @Override
    public void initialize(Context context) {

        for (Tracker tracker : trackers) {
            logger.debug("Initialising tracker : " + tracker.getName());
            // If one tracker throws, the loop stops and the trackers after it are not initialised.
            tracker.initialize(context);
        }
    }

    @Override
    public void trackEvent(String eventName) {
        for (Tracker tracker : trackers) {
            tracker.trackEvent(eventName);
        }
    }

    @Override
    public void startSession(Activity activity) {

        for (Tracker tracker : trackers) {
            tracker.startSession(activity);
        }
    }

    @Override
    public void onBackground(Context context) {
        for (Tracker tracker : trackers) {
            tracker.onBackground(context);
        }
    }

    @Override
    public void onResume(Activity activity) {
        for (Tracker tracker : trackers) {
            tracker.onResume(activity);
        }
    }


    @Override
    public void onPause(Activity activity) {
        for (Tracker tracker : trackers) {
            tracker.onPause(activity);
        }
    }

    @Override
    public void flush() {
        for (Tracker tracker : trackers) {
            tracker.flush();
        }
    }


    @Override
    public void trackOnce(String eventName) {

        // Example: calling trackOnce("open") twice calls each tracker's trackEvent("open") once;
        // on the second call the name is already in the set, so nothing is sent.
        if (!isTracked(eventName)) {
            markTracked(eventName);
            // Calls trackEvent rather than each inner tracker's trackOnce, so the once-only rule
            // is enforced only here.
            trackEvent(eventName);
        }

    }

    private Boolean isTracked(String s) {
        return trackedEvents.contains(s);
    }

    private void markTracked(String s) {
        trackedEvents.add(s);
    }

    @Subscribe
    public void timeChangedSignificantly(TimeChangedSignificantlyEvent event) {
        // After clearing, every once-only event is forwarded again on its next trackOnce call.
        trackedEvents.clear();
    }

    @Override
    public String getName() {
        return "DefaultTracker";
    }

}
