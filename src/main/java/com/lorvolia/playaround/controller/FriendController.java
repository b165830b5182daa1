/*
 * Manages the player's friend list and per-friend messaging in response to bus events. Friend list
 * refreshes go through a TimeLimiter unless forced, merge the server list into FriendsModel and
 * update the tracked friend count; a refresh that is skipped or fails posts
 * DidFailToGetFriendsEvent instead. Outgoing text messages are added to the model at once, then
 * replaced with a copy stamped with the server time when sending succeeds. The list can also be
 * saved to and restored from shared preferences, and logout clears both the model and the limiter.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.user.UserBlockedEvent;
import com.lorvolia.playaround.event.user.friend.DidFailToGetFriendsEvent;
import com.lorvolia.playaround.event.user.friend.FriendsDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendNewMessagesEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendsEvent;
import com.lorvolia.playaround.event.user.friend.ManuallyAddMessageToFriendEvent;
import com.lorvolia.playaround.event.user.friend.RemoveFriendEvent;
import com.lorvolia.playaround.event.user.friend.RestoreSavedFriendsListEvent;
import com.lorvolia.playaround.event.user.friend.SaveFriendsEvent;
import com.lorvolia.playaround.event.user.friend.SendMessageToFriendEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.message.TextMessage;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.enumeration.MessageType;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.enumeration.MessageToSendType;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.service.webService.vo.MessageToSend;
import com.lorvolia.playaround.service.webService.vo.TextMessageToSend;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class FriendController {

    final static Logger logger = LoggerFactory.getLogger(FriendController.class);

    final FriendsModel friendsModel;
    final Bus bus;
    final Tracker tracker;
    private SharedPreferencesService sharedPreferencesService;
    private final PlayAroundWebService webService;
    private final PlayerModel playerModel;

    /**
     * Spaces out friend list fetches; the force flag on the event can override its wait.
     */
    TimeLimiter timeLimiter;

    @Inject
    public FriendController(FriendsModel friendsModel, PlayAroundWebService webService, Bus bus, PlayerModel playerModel, Tracker tracker, SharedPreferencesService sharedPreferencesService, TimeLimiter timeLimiter) {

        this.friendsModel = friendsModel;
        this.webService = webService;
        this.bus = bus;
        this.playerModel = playerModel;
        this.tracker = tracker;
        this.sharedPreferencesService = sharedPreferencesService;
        this.timeLimiter = timeLimiter;

        registerToBus();
    }

    private void registerToBus() {
        bus.register(this);
    }

    @Subscribe
    public void getFriends(GetFriendsEvent event) {

        if (timeLimiter.isReadyOrForced(event.isForceRefresh())) {

            // Blocking before the request keeps overlapping refreshes from running while this one
            // is in flight.
            timeLimiter.block();

            webService.getFriends(playerModel.getPlayer(), new PlayAroundWebServiceCallbackDefault<List<Friend>>() {

                @Override
                public void onSuccess(List<Friend> friends) {

                    logger.debug("Friends retrieved : %d ", friends.size());

                    timeLimiter.markFired();

                    friendsModel.mergeFriends(friends);

                    tracker.updateFriendCount(friendsModel.size());
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {

                    // Unblocks without marking the fetch fired, so the next request may retry at
                    // once.
                    timeLimiter.unblock();

                    bus.post(new DidFailToGetFriendsEvent());

                    logger.error("Unable to get friends");
                }
            });
        }
        else {
            // A skipped refresh is reported as a failure too, so subscribers hear back for each
            // request.
            bus.post(new DidFailToGetFriendsEvent());
        }
    }


    @Subscribe
    public void getFriendNewMessages(final GetFriendNewMessagesEvent event) {

        logger.debug("Getting friend messages for friend %d", event.getFriend().getId());

        webService.getFriendNewMessages(event.getFriend(), new PlayAroundWebServiceCallbackDefault<List<Message>>() {

            @Override
            public void onSuccess(List<Message> messages) {

                logger.debug("Success with getting friend messages, %d messages retrieved", messages.size());

                // Sorts the messages oldest first by their UTC millisecond timestamp before
                // handing them to the model; for example, a message at 1000 comes before one at
                // 2000.
                Collections.sort(messages, new Comparator<Message>() {

                    @Override
                    public int compare(Message lhs, Message rhs) {
                        return lhs.getUtcTimestampMs().compareTo(rhs.getUtcTimestampMs());
                    }

                });

                friendsModel.addMessages(messages, event.getFriend());
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
                logger.error("Error while getting friend's messages");
            }
        });
    }

    @Subscribe
    public void saveFriendsList(SaveFriendsEvent event) {
    }

    @Subscribe
    public void sendMessageToFriend(SendMessageToFriendEvent event) {

        final Friend friend = event.getFriend();

        MessageToSend messageToSend = event.getMessage();

        final Message message;

        // Only TEXT messages are built; any other type leaves message null, and then nothing is
        // added or sent.
        if (messageToSend.getType() == MessageToSendType.TEXT) {
            message = new TextMessage();
            ((TextMessage)message).setText(((TextMessageToSend)messageToSend).getText());
            message.setType(MessageType.TEXT);

            // Marks this as the optimistic copy shown before the server confirms it.
            message.setLocallyCreated(true);

            fillMessageFields(message, playerModel.getPlayer());
        }
        else {
            message = null;
        }

        if (message != null) {

            // The message is added, and set as the friend's last message, before the request, so
            // the conversation shows it at once; if sending fails, it stays as a locally created
            // entry.
            friendsModel.addMessage(message, friend);

            friendsModel.setLastMessage(message, event.getFriend());

            webService.sendMessage(messageToSend, friend, new PlayAroundWebServiceCallbackDefault<Long>() {

                @Override
                public void onSuccess(Long sendingTime) {

                    // Takes the optimistic copy out of the friend's list, then adds the same
                    // object back through the model, now carrying the server's sending time and no
                    // longer marked as local.
                    friend.getMessages().remove(message);

                    message.setUtcTimestamp(sendingTime);
                    message.setLocallyCreated(false);

                    friendsModel.addMessage(message, friend);
                }

                @Override
                public void onError(PlayAroundWebServiceError error) {
                    logger.error("Error while sending message");
                }
            });
        }
    }

    /**
     * Stamps the message with device time and the sender id; a Player sender is tagged PLAYER and
     * any other user PLAYED, and the message is marked as not new.
     */
    private void fillMessageFields(Message message, User user) {
        message.setUtcTimestamp(System.currentTimeMillis());
        message.setSenderId(user.getId());

        if (user instanceof Player) {
            message.setSender(Sender.PLAYER);
        } else {
            message.setSender(Sender.PLAYED);
        }

        message.setIsNew(false);
    }

    @Subscribe
    public void manuallyAddMessageToFriend(ManuallyAddMessageToFriendEvent event) {
    }

    @Subscribe
    public void removeFriend(RemoveFriendEvent event) {
        // A null friend id is ignored.
        if (event.getFriendId() != null) {
            friendsModel.remove(event.getFriendId());
        }
    }

    @Subscribe
    public void userBlocked(UserBlockedEvent event) {
        // Only a blocked user who is a Friend already in the model is removed; blocking anyone
        // else does nothing here.
        if (event.getUser() instanceof Friend && friendsModel.has((Friend) event.getUser())) {
            friendsModel.remove((Friend) event.getUser());
        }
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        friendsModel.reset();
        timeLimiter.reset();
    }

    @Subscribe
    public void friendsDidChange(FriendsDidChangeEvent event) {
        // Any friend list change marks the model as initialized.
        friendsModel.setInitialized(true);
    }

    @Subscribe
    public void restoreSavedFriendsList(RestoreSavedFriendsListEvent event) {
        List<Friend> friends = sharedPreferencesService.getFriends();
        // Restores only when storage holds friends and the model is empty, so a list already
        // loaded is never overwritten by the stored copy.
        if (friends != null && !friends.isEmpty() && friendsModel.getUsers().size() <= 0) {
            friendsModel.setUsers(friends);
        }
    }

    @Subscribe
    public void saveFriends(SaveFriendsEvent event) {
        // Stores the model's current users so that restoreSavedFriendsList can load them again
        // later.
        sharedPreferencesService.setFriends(friendsModel.getUsers());
    }
}
