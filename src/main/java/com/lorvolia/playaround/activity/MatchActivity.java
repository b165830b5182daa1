/*
 * Screen that shows the player next to one other user, who is found by the id in the launch
 * intent, first among friends and then in the timeline model. It serves as its view's data source
 * and delegate. The send-message action opens the conversation screen only when the user was found
 * as a friend, and both actions close this screen.
 */
package com.lorvolia.playaround.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.match.MatchView;
import com.lorvolia.playaround.view.match.delegate.MatchViewDataSource;
import com.lorvolia.playaround.view.match.delegate.MatchViewDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Shown when a like is mutual: both players, and a button to start the conversation.
 */
public class MatchActivity extends Activity implements MatchViewDataSource, MatchViewDelegate {

    @Inject Provider<ImageLoader> imageLoaderProvider;
    @Inject Bus bus;
    @Inject PlayerModel playerModel;
    @Inject FriendsModel friendsModel;
    @Inject TimelineModel timelineModel;

    /**
     * Stays null when the user came only from the timeline, and that is what keeps onSendMessage
     * from opening a conversation.
     */
    private Friend friend;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchView matchView = (MatchView) View.inflate(this, R.layout.activity_match, null);
        setContentView(matchView);
        ((PlayAroundApplication) getApplication()).getComponent().injectMatchActivity(this);

        // Reads the same extra key that FriendMessagesActivity reads, so the id is passed on to it
        // unchanged.
        long friendId = getIntent().getExtras().getLong("FriendMessagesFragmentBundleIdFriend");
        friend = friendsModel.getUser(friendId);
        // The new friend may not be in the friends list yet; the timeline knows them from the game.
        user = friend != null ? friend : timelineModel.getUser(friendId);
        // The screen closes without showing anything only when neither model knows the id.
        if (user == null) {
            finish();
            return;
        }
        matchView.setDelegate(this);
        matchView.setDataSource(this);
    }

    @Override
    public User getShownUser() {
        return user;
    }

    @Override
    public Player getPlayer() {
        return playerModel.getPlayer();
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    @Override
    public void onSendMessage() {
        // For example, an id found only in the timeline leaves friend null, so the button simply
        // closes this screen.
        if (friend != null) {
            Intent intent = new Intent(this, FriendMessagesActivity.class);
            intent.putExtra("FriendMessagesFragmentBundleIdFriend", friend.getId());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onLater() {
        finish();
    }
}
