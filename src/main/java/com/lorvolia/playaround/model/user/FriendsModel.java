/*
 * Keeps the singleton friend list inherited from UsersModel, plus each friend's messages, and
 * posts events on the injected bus after changes. mergeFriends reconciles a fresh list: it updates
 * known friends in place, appends new ones silently, drops missing ones, then posts the events
 * once. The message methods add to a sender's list, skipping timestamps already present, and post
 * three events. The unread queries derive from each friend's last-message isNew flag, and reset
 * clears the list and the initialized flag without posting anything.
 */
package com.lorvolia.playaround.model.user;

import com.lorvolia.playaround.event.user.friend.FriendMessagesDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.FriendsDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.FriendsHasNewMessageDidChangeEvent;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.user.vo.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FriendsModel extends UsersModel<Friend> {

    /**
     * Changed only through setInitialized and reset; this class never reads it except in
     * isInitialized.
     */
    private boolean initialized;

    @Inject
    public FriendsModel() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Called by the UsersModel mutators; it posts the full list first, then the recomputed
     * new-message flag.
     */
    @Override
    protected void usersDidChange() {
        bus.post(new FriendsDidChangeEvent(users));
        bus.post(new FriendsHasNewMessageDidChangeEvent(hasNewMessages()));
    }


    public void mergeFriends(List<Friend> friends) {
        for (Friend fbFriend : friends) {
            Friend friend = getUser(fbFriend.getId());
            if (friend != null) {
                // && binds tighter than ||, so the incoming message is marked new when the stored
                // friend has no last message or its last one is flagged new. For example, stored
                // isNew=true and incoming isNew=false gives incoming true, so the unread state
                // survives a refresh.
                if ( friend.getLastMessage() == null ||
                        friend.getLastMessage().getIsNew() != null &&
                        friend.getLastMessage().getIsNew()) {
                    fbFriend.getLastMessage().setIsNew(true);
                }
                // Copies fields onto the existing object, so references to it held elsewhere stay
                // valid; its messages list is left as it was.
                friend.setLastMessage(fbFriend.getLastMessage());
                friend.setPhotoHost(fbFriend.getPhotoHost());
                friend.setPhotos(fbFriend.getPhotos());
                friend.setProfilePhotoUrl(fbFriend.getProfilePhotoUrl());
                friend.setLocale(fbFriend.getLocale());
            } else {
                // Appended without notification because the events are posted once at the end.
                add(fbFriend, false);
            }
        }

        // Drop known friends that are missing from the given list
        List<Long> platformFriendIds = getFriendsIds(getUsers());
        // The leftovers are ids that are known but absent from the input. For example, model 1,2,3
        // merged with 2,3,4 holds 1,2,3,4 here, and removing 2,3,4 leaves 1 to drop.
        platformFriendIds.removeAll(getFriendsIds(friends));

        for (Long id : platformFriendIds) {
            if (has(id)) {
                // Removes straight from the list instead of calling remove(T), so no per-friend
                // usersDidChange fires.
                users.remove(getUser(id));
            }
        }

        // Posts the same two events as usersDidChange, once for the whole merge.
        bus.post(new FriendsDidChangeEvent(users));
        bus.post(new FriendsHasNewMessageDidChangeEvent(hasNewMessages()));
    }

    private List<Long> getFriendsIds(List<Friend> friends) {
        List<Long> ids = new ArrayList<>();
        for (Friend friend : friends) {
            ids.add(friend.getId());
        }
        return ids;
    }

    public void addMessage(Message message, Friend sender) {
        List<Message> messages = new ArrayList<>();
        messages.add(message);
        addMessages(messages, sender);
    }

    /**
     * A null or empty list changes nothing and posts nothing. A message whose UTC millisecond
     * timestamp matches one already in the sender's list is skipped. Repeats inside the batch are
     * caught too, because each added message is visible to later checks.
     */
    public void addMessages(List<Message> messages, Friend sender) {
        if (messages != null && messages.size() > 0) {
            for (Message message : messages) {
                if (getMessage(sender.getMessages(), message.getUtcTimestampMs()) == null) {
                    sender.getMessages().add(message);
                }
            }

            bus.post(new FriendsDidChangeEvent(users));
            bus.post(new FriendMessagesDidChangeEvent(sender.getMessages()));
            bus.post(new FriendsHasNewMessageDidChangeEvent(hasNewMessages()));
        }
    }

    /**
     * Linear scan that returns the first message with exactly this timestamp, or null.
     */
    Message getMessage(List<Message> existingMessages, long time) {
        for (Message message : existingMessages) {
            if (message.getUtcTimestampMs() == time) {
                return message;
            }
        }
        return null;
    }

    /**
     * Sorts a copy, so the stored order is untouched; the result is newest first. Every friend
     * needs a last message with a timestamp, because the comparator reads both.
     */
    public List<Friend> friendsSortedByLastMessageTime() {
        List<Friend> sortedArray = new ArrayList<>(users);
        Collections.sort(sortedArray, new LastMessageTimeComparator());
        return sortedArray;
    }

    /**
     * An empty list gives false; one friend with a new last message is enough for true.
     */
    public Boolean hasNewMessages() {
        Boolean hasNewMessages = false;
        for (Friend friend : users) {
            if (friend.getLastMessage() != null && Boolean.TRUE.equals(friend.getLastMessage().getIsNew())) {
                hasNewMessages = true;
            }
        }
        return hasNewMessages;
    }

    /**
     * Counts friends, not messages: each friend whose last message is flagged new adds one.
     */
    public int getUnreadMessagesCount() {
        int count = 0;
        for (Friend friend : users) {
            if (friend.getLastMessage() != null && Boolean.TRUE.equals(friend.getLastMessage().getIsNew())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Replaces the last message without adding it to the sender's messages list.
     */
    public void setLastMessage(Message lastMessage, Friend sender) {
        sender.setLastMessage(lastMessage);
        bus.post(new FriendsDidChangeEvent(users));
        bus.post(new FriendMessagesDidChangeEvent(sender.getMessages()));
        bus.post(new FriendsHasNewMessageDidChangeEvent(hasNewMessages()));
    }

    /**
     * The parent reset clears the list without firing usersDidChange, so no events are posted.
     */
    @Override
    public void reset() {
        super.reset();
        setInitialized(false);
    }
}
