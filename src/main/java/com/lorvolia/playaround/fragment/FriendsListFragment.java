/*
 * Shows the player's friends in a FriendsListView, acting as both its data source and its
 * delegate. On view creation the fragment is injected, joins the Otto bus, asks for the friends
 * list with GetFriendsEvent, and may jump straight to one friend's messages named in its
 * arguments. Each FriendsDidChangeEvent and each resume copy the model's sorted friends into the
 * cached list and redraw the view. Taps open FriendMessagesActivity, pull-to-refresh re-requests
 * friends, and onOpen switches the root tab to partner apps. Bus registration is renewed in
 * onStart and dropped in onStop.
 */
package com.lorvolia.playaround.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.FriendMessagesActivity;
import com.lorvolia.playaround.event.media.PreloadImagesEvent;
import com.lorvolia.playaround.event.root.SetRootActiveTabEvent;
import com.lorvolia.playaround.event.user.friend.DidFailToGetFriendsEvent;
import com.lorvolia.playaround.event.user.friend.FriendsDidChangeEvent;
import com.lorvolia.playaround.event.user.friend.GetFriendsEvent;
import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.KeyboardUtil;
import com.lorvolia.playaround.view.friendsList.FriendsListView;
import com.lorvolia.playaround.view.friendsList.delegate.FriendsListViewDataSource;
import com.lorvolia.playaround.view.friendsList.delegate.FriendsListViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FriendsListFragment extends Fragment implements FriendsListViewDataSource, FriendsListViewDelegate {
    private static final Logger logger = LoggerFactory.getLogger(FriendsListFragment.class);

    /**
     * Inflated in onCreateView and returned as the fragment's root view; null until then.
     */
    FriendsListView friendsListView;

    @Inject Bus bus;
    @Inject PlayerModel playerModel;
    @Inject Gson gson;
    @Inject Provider<ImageLoader> imageLoaderProvider;
    @Inject PlayAroundWebService playAroundWebService;
    @Inject FriendsModel friendsModel;
    @Inject Tracker tracker;

    /**
     * Cached friends handed to the view through getFriends; starts as an empty list in
     * onCreateView and is replaced wholesale by reloadFriends.
     */
    private List<Friend> friends;

    /**
     * A null friend leaves the arguments unset, so onCreateView skips opening messages; otherwise
     * only the id is stored, e.g. a friend with id 42 makes the fragment try to open friend 42's
     * messages once its view is created.
     */
    public static FriendsListFragment newInstance(Friend friend) {
        FriendsListFragment fragment = new FriendsListFragment();

        if(friend != null) {
            Bundle args = new Bundle();

            args.putLong("FriendsListFragmentBundleKeyFriendId", friend.getId());

            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before injection; every injected field, bus included, is null until the
        // component call that follows, so bus.register must stay after it.
        friendsListView = (FriendsListView) inflater.inflate(R.layout.widget_friends_list, container, false);

        ((PlayAroundApplication) getActivity().getApplication()).getComponent().injectFriendsListFragment(this);

        // Register the fragment in bus
        bus.register(this);

        // The list must exist and the view must know its delegate and data source before anything
        // calls updateView, including a change event raised in response to the request posted
        // next.
        initFriends();
        bindDelegate();
        bindDataSource();

        // Request the friends list
        bus.post(new GetFriendsEvent());

        // Runs only when newInstance got a friend and the model already holds that id at this
        // moment; an id the model lacks is ignored, since has() is checked synchronously and not
        // retried after the friends reply.
        if(getArguments() != null && friendsModel.has(getArguments().getLong("FriendsListFragmentBundleKeyFriendId"))) {
            // Open the messages of the friend passed in the arguments
            openFriendMessages(friendsModel.getUser(getArguments().getLong("FriendsListFragmentBundleKeyFriendId")));
        }

        return friendsListView;
    }

    private void initFriends() {
        friends = new ArrayList<>();
    }

    private void bindDelegate() {
        friendsListView.setDelegate(this);
    }

    private void bindDataSource() {
        friendsListView.setDataSource(this);
    }

    /**
     * Registers again on every start because onStop unregisters; while stopped, the fragment
     * receives no bus events.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Register the fragment in bus
        bus.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here picks up friend changes whose FriendsDidChangeEvent was posted while the
        // fragment was unregistered.
        reloadFriends();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hide keyboard
        KeyboardUtil.hideKeyboard(getActivity());

        // Unregister the fragment in bus
        bus.unregister(this);
    }

    /**
     * Runs on each FriendsDidChangeEvent while registered: rebuilds the cached list from the
     * model, then asks for friend photos to be preloaded.
     */
    @Subscribe
    public void friendsDidChange(FriendsDidChangeEvent e) {
        logger.info("Updating friends list");

        reloadFriends();

        // Preload friends images
        preloadFriendImages();
    }

    /**
     * Ends the view's refreshing state when getting friends fails, so a refresh started in
     * onRefresh does not stay pending.
     */
    @Subscribe
    public void didFailToGetFriends(DidFailToGetFriendsEvent e) {
        friendsListView.stopRefreshing();
    }

    /**
     * Collects one URL per friend from friendsModel.getUsers(), the small size of the first photo;
     * friends with no photos are skipped, so 3 friends of whom one has none yield 2 URLs, all sent
     * in a single PreloadImagesEvent.
     */
    private void preloadFriendImages() {
        List<String> friendImagesUrls = new ArrayList<>();
        for (Friend friend : friendsModel.getUsers()) {
            if(friend.getPhotos().size() > 0) {
                friendImagesUrls.add(friend.getPhotos().get(0).getSmall());
            }
        }

        bus.post(new PreloadImagesEvent(friendImagesUrls, true));
    }

    @Override
    public List<Friend> getFriends() {
        return friends;
    }

    @Override
    public int getCount() {
        return friendsModel.getUsers().size();
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    @Override
    public Player getPlayer() {
        return playerModel.getPlayer();
    }

    /**
     * position indexes the cached list in the order friendsSortedByLastMessageTime returned; a
     * position outside it throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(int position) {
        logger.info("Did click on friend");

        openFriendMessages(friends.get(position));
    }

    /**
     * Records the tap with the tracker, then posts SetRootActiveTabEvent so the root switches to
     * the partner apps tab.
     */
    @Override
    public void onOpen() {
        tracker.trackEvent("History:Empty:Games_BTN");

        bus.post(new SetRootActiveTabEvent(Tab.PARTNER_APPS_LIST));
    }

    /**
     * Pull-to-refresh path: posts GetFriendsEvent with the flag set to true, where onCreateView
     * posts the no-argument form.
     */
    @Override
    public void onRefresh() {
        bus.post(new GetFriendsEvent(true));
    }

    /**
     * Passes only the friend's id, under a key distinct from this fragment's own argument key.
     */
    private void openFriendMessages(Friend friend) {
        Intent intent = new Intent(getActivity(), FriendMessagesActivity.class);

        Bundle bundle = new Bundle();
        bundle.putLong("FriendMessagesFragmentBundleIdFriend", friend.getId());
        intent.putExtras(bundle);

        startActivity(intent);
    }

    /**
     * Takes the model's list sorted by last message time, records a one-time tracking event for
     * empty or non-empty (null counts as empty), stores that list as the cache and redraws the
     * view.
     */
    private void reloadFriends() {
        List<Friend> friends = friendsModel.friendsSortedByLastMessageTime();

        if(friends != null && !friends.isEmpty()) {
            tracker.trackOnce("Contacts:Not_empty");
        }
        else {
            tracker.trackOnce("Contacts:Empty");
        }

        this.friends = friends;

        friendsListView.updateView();
    }
}
