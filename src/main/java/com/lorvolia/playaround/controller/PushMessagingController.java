package com.lorvolia.playaround.controller;

import android.app.NotificationManager;
import android.content.Context;

import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.pushMessaging.RegisterToPushMessagingEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.pushMessaging.PushMessagingService;
import com.lorvolia.playaround.service.pushMessaging.delegate.PushMessagingServiceDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link PushMessagingController} controls the events related to push messaging.
 */
@Singleton
public class PushMessagingController  implements PushMessagingServiceDelegate {

    //********************************************************************************
    // -- Enums & Static Variables
    //********************************************************************************
    /**
     * The log of the class.
     */
    private static final Logger logger = LoggerFactory.getLogger(PushMessagingController.class);

    //********************************************************************************
    // -- Members Variables
    //********************************************************************************
    /**
     * A reference to a PlayerModel.
     */
    private final PlayerModel playerModel;
    /**
     * A reference to the push messaging service.
     */
    private PushMessagingService pushMessagingService;

    /**
     * A reference to an application context.
     */
    private Context context;
    private final Bus bus;
    //********************************************************************************
    // -- Methods
    //********************************************************************************
    /**
     * Instantiate a new PushMessagingController.
     *
     * @param playerModel        the reference to the player model.
     * @param pushMessagingService         the reference to the push messaging service.
     * @param bus         the reference to the otto event bus.
     */

    @Inject
    public PushMessagingController(PlayerModel playerModel, PushMessagingService pushMessagingService, Bus bus) {
        // Fields are set before registering. The context is not, so setContext must run before a
        // RegisterToPushMessagingEvent or ApplicationDidResumeEvent is posted.
        this.playerModel = playerModel;
        this.pushMessagingService = pushMessagingService;
        this.bus = bus;
        registerWithBus();
        // The delegate is set last, so onRegistered reaches this fully built instance.
        pushMessagingService.setDelegate(this);
    }

    /**
     * Set the context for the push messaging service.
     *
     * @param context a reference to a context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Register with an Otto Bus to receive events.
     */
    private void registerWithBus() {
        bus.register(this);
    }

    /**
     * Event that register the device for push.
     *
     * @param event the event that register the device for push.
     */
    @Subscribe
    public void registerToPushMessaging(RegisterToPushMessagingEvent event) {
        registerDeviceForPush();
    }


    /**
     * Register the device to enable push messaging.
     */
    private void registerDeviceForPush() {
        // Passes the registration id currently stored on the player. The player model must hold a
        // player, because its result is dereferenced directly.
        pushMessagingService.register(context, this.playerModel.getPlayer().getGoogleCloudMessagingRegistrationId());
    }

    /**
     * Callback that stores the registration id of the device on the player.
     *
     * @param registrationId a String containing the registration id of the device.
     */
    @Override
    public void onRegistered(String registrationId) {
        // The id is written only onto the player object held by the model, which must also be
        // non-null here.
        this.playerModel.getPlayer().setGoogleCloudMessagingRegistrationId(registrationId);
    }

    /**
     * Event that is posted when the application resume.
     *
     * @param event the event related the application resuming.
     */
    @Subscribe
    public void applicationDidResume(ApplicationDidResumeEvent event) {
        cancelNotifications();
    }

    /**
     * Cancel push notifications.
     */
    private void cancelNotifications() {
        // cancelAll removes every notification this app has shown, not only push messages. It runs
        // on each resume.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }
}
