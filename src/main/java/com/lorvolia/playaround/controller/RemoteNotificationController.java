/*
 * Applies remote notifications to the friend list and messages. Notifications come from two
 * sources: a web-service fetch triggered by app resume or GetRemoteNotificationsEvent and
 * throttled by TimeLimiter, and PusherNotificationReceivedEvent from the real-time controller.
 * Each one passes through processNotification. That method first ensures the sender exists in
 * FriendsModel, then records text or contact messages as the friend's last message, then posts
 * follow-up events for delete, reload and match types. The later steps look the friend up in
 * FriendsModel, so they depend on ensureFriend running first.
 */
package com.lorvolia.playaround.controller;

import android.os.Handler;

import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.match.MatchDidOccurEvent;
import com.lorvolia.playaround.event.pusher.PusherNotificationReceivedEvent;
import com.lorvolia.playaround.event.remoteNotification.GetRemoteNotificationsEvent;
import com.lorvolia.playaround.event.user.friend.FriendsDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendNewMessagesEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendsEvent;
import com.lorvolia.playaround.event.user.friend.RemoveFriendEvent;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.remoteNotification.MessageFactory;
import com.lorvolia.playaround.model.remoteNotification.vo.RemoteNotification;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class RemoteNotificationController {
   static final Logger logger = LoggerFactory.getLogger(RemoteNotificationController.class);

   private Bus bus;
   private final PlayAroundWebService webService;
   private final PlayerModel playerModel;
   private FriendsModel friendsModel;
   private TimelineModel timelineModel;

   /**
    * Throttles fetches. isReady gates a request, block is called before it is sent, markFired is
    * called on success and unblock is called on error.
    */
   TimeLimiter timeLimiter;

   @Inject
   public RemoteNotificationController(final PlayerModel playerModel,
                                       final FriendsModel friendsModel,
                                       final TimelineModel timelineModel,
                                       final Bus bus,
                                       final PlayAroundWebService webService,
                                       final TimeLimiter timeLimiter) {
      this.playerModel = playerModel;
      this.friendsModel = friendsModel;
      this.timelineModel = timelineModel;
      this.bus = bus;
      this.webService = webService;
      this.timeLimiter = timeLimiter;
      registerBus(bus);
   }

   private void registerBus(Bus bus) {
      bus.register(this);
   }

   // --- Event listeners

   @Subscribe
   public void applicationDidResume(final ApplicationDidResumeEvent event) {
      fetchRemoteNotifications();
   }

   @Subscribe
   public void getRemoteNotifications(final GetRemoteNotificationsEvent event) {
      fetchRemoteNotifications();
   }

   @Subscribe
   public void pusherNotificationReceived(final PusherNotificationReceivedEvent event) {
      processNotification(event.getNotification());
   }

   final void fetchRemoteNotifications() {
      // All three conditions must hold to fetch. If any fails while friends are initialized, the
      // method retries every 1000 ms until they all pass. If friends are not initialized, no retry
      // is scheduled. For example, a logged-in player with a limiter that is not yet ready
      // produces one retry per second.
      if (playerModel.isLoggedIn() && friendsModel.isInitialized() && timeLimiter.isReady()) {
         // Blocked before the asynchronous request, and released by the callbacks below through
         // markFired or unblock.
         timeLimiter.block();

         webService.getRemoteNotifications(
                  playerModel.getPlayer(), new PlayAroundWebServiceCallbackDefault<List<RemoteNotification>>()
         {
            @Override
            public void onSuccess(List<RemoteNotification> remoteNotifications) {
               timeLimiter.markFired();
               logger.info("Remote notifications retrieved successfully");
               // Notifications are processed in the order the list returns them, and an empty list
               // changes nothing.
               for (RemoteNotification remoteNotification : remoteNotifications) {
                  processNotification(remoteNotification);
               }
            }

            @Override
            public void onError(final PlayAroundWebServiceError playAroundWebServiceError) {
               // Calls unblock rather than markFired, so a failed request is not recorded as
               // fired.
               timeLimiter.unblock();
               logger.error("Error while getting remote notifications");
            }
         }
         );
      }
      else if (friendsModel.isInitialized()) {
         // Not allowed to fetch yet: try again in a second
         new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
               fetchRemoteNotifications();
            }
         }, 1000);
      }
   }

   /**
    * The order matters: handleMessage and handleFriendEvent read the friend that ensureFriend may
    * have just added.
    */
   private void processNotification(RemoteNotification remoteNotification) {
      ensureFriend(remoteNotification);
      handleMessage(remoteNotification);
      handleFriendEvent(remoteNotification);
   }

   private void ensureFriend(RemoteNotification remoteNotification) {
      // Only senders unknown to FriendsModel get a new Friend. The timeline's copy supplies photos
      // when it exists, and the last message is timestamped now so the friend starts with a
      // non-null last message.
      if (friendsModel.getUser(remoteNotification.getSenderId()) == null) {
         final User user = timelineModel.getUser(remoteNotification.getSenderId());
         final Friend friend = new Friend();
         friend.setId(remoteNotification.getSenderId());
         friend.setName(remoteNotification.getFriendName());
         friend.setMessages(new ArrayList<Message>());
         friend.setLastMessage(new Message());
         friend.getLastMessage().setUtcTimestamp(System.currentTimeMillis());
         if (user != null) {
            friend.setProfilePhoto(user.getProfilePhoto());
            friend.setPhotos(user.getPhotos());
            friend.setPhotoHost(user.getPhotoHost());
            friend.setProfilePhotoUrl(user.getProfilePhotoUrl());
         }

         // The fetched photos are applied to the friend object after it has already been added to
         // the model, and the change is announced; errors are ignored.
         webService.getUser(friend.getId(), new PlayAroundWebServiceCallbackDefault<User>() {
            @Override
            public void onError(PlayAroundWebServiceError playAroundWebServiceError) {

            }

            @Override
            public void onSuccess(User user) {
               friend.setPhotoHost(user.getPhotoHost());
               friend.setPhotos(user.getPhotos());
               friend.setProfilePhotoUrl(user.getProfilePhotoUrl());
               bus.post(new FriendsDidChangeEvent(friendsModel.getUsers()));
            }
         });

         friendsModel.add(friend);
      }
      // Posted for every notification, including ones whose sender was already a friend.
      bus.post(new FriendsDidChangeEvent(friendsModel.getUsers()));
   }

   private void handleFriendEvent(RemoteNotification remoteNotification) {
      final Friend friend = friendsModel.getUser(remoteNotification.getSenderId());
      // Types other than these three post nothing here. The message types are handled in
      // handleMessage. MATCH carries the friend object from FriendsModel.
      switch (remoteNotification.getType()) {
         case DELETE:
            bus.post(new RemoveFriendEvent(remoteNotification.getSenderId()));
            break;
         case RELOAD:
            bus.post(new GetFriendsEvent());
            break;
         case MATCH:
            bus.post(new MatchDidOccurEvent(friend));
            break;
      }
   }

   /**
    * A text message gets the notification's body, and a contact message is built from the friend
    * alone. The server timestamp replaces the message's own, the message is marked new and stored
    * as the friend's last message, and then GetFriendNewMessagesEvent is posted for that friend.
    */
   private void handleMessage(RemoteNotification remoteNotification) {
      final Friend friend = friendsModel.getUser(remoteNotification.getSenderId());
      Message message = null;
      switch (remoteNotification.getType()) {
         case MESSAGE_TEXT:
            message = MessageFactory.textMessage(remoteNotification.getMessage(), friend);
            message.setIsNew(true);
            break;
         case MESSAGE_CONTACT:
            message = MessageFactory.newContactMessage(friend);
            break;
      }
      if (message != null) {
         message.setUtcTimestamp(remoteNotification.getUtcTimestamp());
         message.setIsNew(true);
         friendsModel.setLastMessage(message, friend);
         bus.post(new GetFriendNewMessagesEvent(friend));
      }
   }
}
