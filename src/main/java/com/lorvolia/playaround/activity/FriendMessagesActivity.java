/*
 * Screen for the conversation with one friend. onCreate inflates the view, injects fields from the
 * application's component, looks the friend up by the id in the launch intent and registers itself
 * as the view's delegate and data source. User actions go out as bus events: fetching new
 * messages, sending, reporting or blocking. Change events are received only between onResume and
 * onPause, and each one either refreshes the view or closes the screen once the friend is gone.
 * Whenever the screen resumes or the messages change, the last message's new flag is cleared and
 * the message is stored back in the friends model.
 */
package com.lorvolia.playaround.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.user.BlockUserEvent;
import com.lorvolia.playaround.event.user.ReportUserEvent;
import com.lorvolia.playaround.event.user.friend.FriendMessagesDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.FriendsDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendNewMessagesEvent;
import com.lorvolia.playaround.event.user.friend.SendMessageToFriendEvent;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.vo.TextMessageToSend;
import com.lorvolia.playaround.util.KeyboardUtil;
import com.lorvolia.playaround.view.friendMessages.FriendMessagesView;
import com.lorvolia.playaround.view.friendMessages.delegate.FriendMessagesViewDataSource;
import com.lorvolia.playaround.view.friendMessages.delegate.FriendMessagesViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The conversation with one friend: its messages, a box to send a text, and a menu to see the
 * friend's details, report or block them.
 */
public class FriendMessagesActivity extends FragmentActivity implements FriendMessagesViewDataSource, FriendMessagesViewDelegate {

    /**
     * Handed to the view unchanged through getImageLoaderProvider instead of being resolved here.
     */
    @Inject Provider<ImageLoader> imageLoaderProvider;
    @Inject Bus bus;
    @Inject Gson gson;
    @Inject PlayerModel playerModel;
    @Inject Tracker tracker;
    @Inject FriendsModel friendsModel;
    @Inject ExternalParameterModel externalParameterModel;

    private FriendMessagesView friendMessagesView;
    /**
     * When the lookup fails, onCreate calls finish() and returns; the platform then skips
     * onResume, and the view never gets its delegate, so later methods read this without a null
     * check.
     */
    private Friend friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated before injection, but nothing touches an injected field until after
        // the inject call on the next line.
        friendMessagesView = (FriendMessagesView) View.inflate(this, R.layout.activity_friend_messages, null);
        setContentView(friendMessagesView);
        ((PlayAroundApplication) getApplication()).getComponent().injectFriendMessagesActivity(this);

        // getExtras() must not be null, or this line throws. A missing key makes getLong return 0,
        // which is then looked up like any other id. MatchActivity puts the same key.
        friend = friendsModel.getUser(getIntent().getExtras().getLong("FriendMessagesFragmentBundleIdFriend"));
        if (friend == null) {
            finish();
            return;
        }
        // Delegate and data source are set only once the friend is known, so view callbacks can
        // rely on it.
        friendMessagesView.setDelegate(this);
        friendMessagesView.setDataSource(this);
        friendMessagesView.scrollToBottom();
        // Otto handles events only for registered objects, and registration happens in onResume,
        // so a change event posted before then is not received here. markAsRead in onResume still
        // clears the flag.
        bus.post(new GetFriendNewMessagesEvent(friend));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events reach only the visible screen.
        // Registering twice without an unregister would make Otto throw.
        bus.register(this);
        markAsRead();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
        KeyboardUtil.hideKeyboard(this);
    }

    private void markAsRead() {
        Message lastMessage = friend.getLastMessage();
        // Only the last message is checked. Boolean.TRUE.equals treats a null isNew the same as
        // false, so nothing is written.
        if (lastMessage != null && Boolean.TRUE.equals(lastMessage.getIsNew())) {
            lastMessage.setIsNew(false);
            // Writing back through the model makes it store the change; changing the flag alone
            // would only alter the message object.
            friendsModel.setLastMessage(lastMessage, friend);
        }
    }

    //region Events

    @Subscribe
    public void friendMessagesDidChange(FriendMessagesDidChangeEvent event) {
        friendMessagesView.refreshView();
        friendMessagesView.scrollToBottom();
        markAsRead();
    }

    @Subscribe
    public void friendsDidChange(FriendsDidChangeEvent event) {
        // The friend was removed, for example after blocking them.
        if (!friendsModel.has(friend.getId())) {
            finish();
        }
    }

    //endregion

    //region FriendMessagesViewDataSource

    @Override
    public Player getPlayer() {
        return playerModel.getPlayer();
    }

    @Override
    public List<Message> getMessages() {
        return friend.getMessages();
    }

    @Override
    public Friend getFriend() {
        return friend;
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    //endregion

    //region FriendMessagesViewDelegate

    @Override
    public void onBack() {
        finish();
    }

    /** The menu button opens or closes the menu. */
    @Override
    public void onMenuClick() {
        // The menu's current visibility is the toggle state: VISIBLE leads to hide, and INVISIBLE
        // or GONE leads to show.
        if (friendMessagesView.lytMenu.getVisibility() == View.VISIBLE) {
            friendMessagesView.hideMenu();
        } else {
            friendMessagesView.showMenu();
        }
    }

    /** The friend's details, from the menu or the empty conversation's photo. */
    @Override
    public void onUserDetailsClick() {
        Intent intent = new Intent(this, UserDetailsActivity.class);
        intent.putExtra("UserDetailsActivityBundleKeyUserId", friend.getId());
        startActivity(intent);
    }

    @Override
    public void onClose() {
        friendMessagesView.hideMenu();
    }

    @Override
    public void onReportClick() {
        tracker.trackEvent("Messages:Report");
        // Hides the menu before reporting. Block below leaves it open; if blocking removes the
        // friend, friendsDidChange closes the screen.
        friendMessagesView.hideMenu();
        bus.post(new ReportUserEvent(friend));
    }

    @Override
    public void onBlockClick() {
        tracker.trackEvent("Messages:Block");
        bus.post(new BlockUserEvent(friend));
    }

    @Override
    public void onTextSubmitted(String text) {
        // Text that is empty or only whitespace is dropped without tracking. Other text is sent
        // untrimmed, so "  hi " is sent as "  hi ".
        if (!text.trim().isEmpty()) {
            tracker.trackEvent("Messages:Send");
            bus.post(new SendMessageToFriendEvent(friend, new TextMessageToSend(text)));
        }
    }

    //endregion
}
