/*
 * Tracker adapter for AppsFlyer whose only active method is initialize. That method stores the
 * context, sets the AppsFlyer key from TrackingConstant and sends AppsFlyer tracking for the
 * application context. Every other Tracker method is empty, so events, lifecycle calls and user
 * data sent through this adapter reach AppsFlyer in no form.
 */
package com.lorvolia.playaround.service.tracking.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.lorvolia.playaround.constant.TrackingConstant;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.tracking.Tracker;

public class AppsFlyerTrackerAdapter implements Tracker {


    private Context context;

    @Override
    public void initialize(Context context) {
        this.context = context;
        Log.e("AppsFlyer","Init");
        // The key is set before sendTracking, which reports under whatever key is set at that
        // point.
        AppsFlyerLib.setAppsFlyerKey(TrackingConstant.getTrackingToken());
        // Passing getApplicationContext gives the SDK the same context whether an activity or the
        // application was supplied.
        AppsFlyerLib.sendTracking(context.getApplicationContext());

    }

    @Override
    public void trackEvent(String eventName) {
    }

    @Override
    public void startSession(Activity activity) {
    }

    @Override
    public void onBackground(Context context) {
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {
        // no op
    }

    @Override
    public void flush() {
    }

    @Override
    public void trackOnce(String eventName) {

    }

    @Override
    public String getName() {
        return "AppsFlyer";
    }

    @Override
    public void updateFriendCount(int friendCount) {

    }

    @Override
    public void identifyPlayer(Player player) {

    }

    @Override
    public void setReferrer(String referrer) {

    }
}
