/*
 * Relays the system's date, clock and time-zone broadcasts to the bus as one kind of event.
 * Nothing is registered until setContext, and after that each broadcast of those actions posts a
 * TimeChangedSignificantlyEvent.
 */
package com.lorvolia.playaround.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvolia.playaround.event.timeChange.TimeChangedSignificantlyEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the app when the day changes, the clock is set or the time zone changes.
 */
@Singleton
public class SignificantTimeChangeController {

    private final Bus bus;

    @Inject
    public SignificantTimeChangeController(Bus bus) {
        this.bus = bus;
    }

    /**
     * Registers a new receiver on each call and keeps no reference to it. Two calls post two
     * events for every broadcast, so call it once, with a long-lived context.
     */
    public void setContext(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The event carries no data. Subscribers cannot tell which of the three actions
                // fired.
                bus.post(new TimeChangedSignificantlyEvent());
            }
        }, filter);
    }
}
