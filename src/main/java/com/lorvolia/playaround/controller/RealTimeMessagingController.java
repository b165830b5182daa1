/*
 * Connects the app's event bus to a real-time messaging connection and turns incoming messages
 * into bus events and user feedback. Start and resume events open the connection through RKPusher,
 * and stop and pause events close it. Messages can arrive through the service delegate callback or
 * through the presence-channel onEvent. Both go through the main-looper handler: they are parsed
 * from JSON into a RemoteNotification, rebroadcast as PusherNotificationReceivedEvent, and, for
 * text and contact types, shown as a toast with a vibrate event. setContext creates the handler
 * and supplies the context for connect, and setActivity supplies the toast's activity. playerId is
 * shared state, written by connect and read by disconnect.
 */
package com.lorvolia.playaround.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.constant.WebServiceConstant;
import com.lorvolia.playaround.event.application.ApplicationDidPauseEvent;
import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.pusher.PusherNotificationReceivedEvent;
import com.lorvolia.playaround.event.pusher.StartRealTimeMessagingEvent;
import com.lorvolia.playaround.event.pusher.StopRealTimeMessagingEvent;
import com.lorvolia.playaround.event.vibrator.VibrateEvent;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.webService.PaHostUserHeader;
import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingService;
import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingServiceDelegate;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.renratro.privee.RKPusher;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One shared instance. The constructor registers it on the bus and as the service's delegate, so
 * it receives events as soon as it is built.
 */
@Singleton
public class RealTimeMessagingController implements RealTimeMessagingServiceDelegate, PresenceChannelEventListener {
   private static final Logger logger = LoggerFactory.getLogger(RealTimeMessagingController.class);

   private RealTimeMessagingService service;
   /**
    * Held weakly so this long-lived controller does not keep a finished activity alive. showToast
    * checks get() before it uses the activity.
    */
   private WeakReference<Activity> activityRef;
   private PlayerModel playerModel;
   /**
    * Created from the context's main looper, so runnables posted by the message callbacks always
    * run on the UI thread, whichever thread invokes them.
    */
   private Handler handler;
   private Context context;
   /**
    * Written by connect from the logged-in player's id and reused by disconnect to name the
    * connection to close.
    */
   private String playerId;

   Bus bus;
   Gson gson;

   @Inject
   public RealTimeMessagingController(RealTimeMessagingService service, PlayerModel playerModel, Bus bus, Gson gson) {
      this.service = service;
      this.playerModel = playerModel;
      this.bus = bus;
      this.gson = gson;
      // Registration happens before registerDelegate, and both happen inside the constructor
      // rather than in a separate start call.
      registerBus();
      registerDelegate();
   }

   public void setContext(Context context) {
      this.context = context;
      createHandler();
   }

   private void createHandler() {
      handler = new Handler(context.getMainLooper());
   }

   private void registerDelegate() {
      service.setDelegate(this);
   }

   private void registerBus() {
      bus.register(this);
   }

   @Subscribe
   public void startRealTimeMessaging(StartRealTimeMessagingEvent event) {
      connect();
   }

   @Subscribe
   public void stopRealTimeMessaging(StopRealTimeMessagingEvent event) {
      disconnect();
   }

   @Subscribe
   public void applicationDidPause(ApplicationDidPauseEvent event) {
      disconnect();
   }

   @Subscribe
   public void applicationDidResume(ApplicationDidResumeEvent event) {
      connect();
   }

   private void connect() {
      logger.info("Starting real time messaging");
      // With no logged-in player nothing connects, and playerId keeps whatever value it had
      // before.
      if (playerModel.isLoggedIn()) {
         playerId = Long.toString(playerModel.getPlayer().getId());
         // The header holds the player's id and nickname. It is serialized to JSON with Gson and
         // passed with the user agent and the player's token, and this controller is passed as the
         // presence-channel listener.
         PaHostUserHeader paHostUserHeader = new PaHostUserHeader();
         paHostUserHeader.setId(Long.toString(playerModel.getPlayer().getId()));
         paHostUserHeader.setNickname(playerModel.getPlayer().getNickname());
         RKPusher.connectInBackground(WebServiceConstant.getUserAgent(context), playerModel.getPlayer().getFacebookToken(), playerId, gson.toJson(paHostUserHeader), this);
      }
   }

   private void disconnect() {
      logger.info("Stopping real time messaging");
      // Uses the playerId stored by the most recent connect that found a logged-in player.
      RKPusher.disconnectInBackground(playerId, this);
   }

   @Override
   public void onRealTimeMessage(final String message) {
      // Deferring to the main-looper handler keeps the parsing, the bus post and the Toast on the
      // UI thread.
      handler.post(new Runnable() {
         @Override
         public void run() {
            final RemoteNotification remoteNotification = gson.fromJson(message, RemoteNotification.class);
            // RemoteNotificationController subscribes to this event and updates friends and
            // messages from it, so the bus post comes before the local toast handling.
            bus.post(new PusherNotificationReceivedEvent(remoteNotification));
            handleNotification(remoteNotification);
         }
      });
   }

   /**
    * Only MESSAGE_TEXT and MESSAGE_CONTACT select a string resource. For any other type, message
    * stays null and neither a toast nor a vibration happens.
    */
   private void handleNotification(RemoteNotification notification) {
      String message = null;
      switch (notification.getType()) {
         case MESSAGE_TEXT:
            message = context.getResources().getString(R.string.toast_message_text);
            break;
         case MESSAGE_CONTACT:
            message = context.getResources().getString(R.string.toast_message_contact);
            break;
         default:
            logger.info("Notification without message to display");
            break;
      }
      if (message != null) {
         // The resource text is used as a String.format pattern, with the friend name filling its
         // placeholder. The vibrate event with 350 is posted only together with a toast.
         showToast(String.format(message, notification.getFriendName()));
         bus.post(new VibrateEvent(350));
      }
   }

   private void showToast(String message) {
      // Skips the toast when the referenced activity has already been garbage-collected.
      if (activityRef.get() != null) {
         Toast.makeText(activityRef.get(), message, Toast.LENGTH_LONG).show();
      }
   }

   /**
    * Presence-channel callbacks other than onEvent deliberately do nothing.
    */
   @Override
   public void onSubscriptionSucceeded(String channelName) {

   }

   @Override
   public void onEvent(String channelName, String eventName, final String message) {
      // Follows the same path as onRealTimeMessage. The channel and event names are ignored, so
      // every event payload is parsed as a RemoteNotification.
      handler.post(new Runnable() {
         @Override
         public void run() {
            RemoteNotification remoteNotification = gson.fromJson(message, RemoteNotification.class);
            bus.post(new PusherNotificationReceivedEvent(remoteNotification));
            handleNotification(remoteNotification);
         }
      });
   }

   @Override
   public void onUsersInformationReceived(String channelName, Set<User> users) {

   }

   @Override
   public void userSubscribed(String channelName, User user) {

   }

   @Override
   public void userUnsubscribed(String channelName, User user) {

   }

   @Override
   public void onAuthenticationFailure(String channelName, Exception e) {

   }

   /**
    * Replaces the activity used for toasts. Only a weak reference to it is kept.
    */
   public void setActivity(Activity activity) {
      activityRef = new WeakReference<Activity>(activity);
   }
}
