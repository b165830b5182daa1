/*
 * Hosts the main tabbed screen. It inflates a RootView, injects its dependencies and places one
 * fragment per tab into the container. Tabs are chosen from the view, from bus events, or from a
 * JSON-encoded starting tab in the intent. The view calls onRefresh to open the first tab, which
 * uses pendingTab once and otherwise falls back to the friends list. currentTab and previousTab
 * form a one-step back history, and pendingFriend carries a friend from openFriendMessages into
 * the next friends list fragment. Bus events also open the match and user-detail screens, refresh
 * the unread badge and send the player to login after log-out.
 */
package com.lorvolia.playaround.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.event.application.ApplicationDidPauseEvent;
import com.lorvolia.playaround.event.application.ApplicationDidResumeEvent;
import com.lorvolia.playaround.event.application.PressBackEvent;
import com.lorvolia.playaround.event.match.MatchDidOccurEvent;
import com.lorvolia.playaround.event.root.FinishRootActivityEvent;
import com.lorvolia.playaround.event.root.OpenFriendMessagesEvent;
import com.lorvolia.playaround.event.root.OpenUserDetailsEvent;
import com.lorvolia.playaround.event.root.RootActivityResumedEvent;
import com.lorvolia.playaround.event.root.SetRootActiveTabEvent;
import com.lorvolia.playaround.event.user.friend.FriendsHasNewMessageDidChangeEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.fragment.FriendsListFragment;
import com.lorvolia.playaround.fragment.PartnerAppsListFragment;
import com.lorvolia.playaround.fragment.SettingsFragment;
import com.lorvolia.playaround.fragment.TimelineFragment;
import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.root.RootView;
import com.lorvolia.playaround.view.root.RootView.NewTabRelativePosition;
import com.lorvolia.playaround.view.root.delegate.RootViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RootActivity extends FragmentActivity implements RootViewDelegate {

    //region Logging

    private static final Logger logger = LoggerFactory.getLogger(RootActivity.class);

    //endregion


    //region Injected Properties

    @Inject
    Bus bus;

    @Inject
    FriendsModel friendsModel;

    @Inject
    Gson gson;

    @Inject
    PlayerModel playerModel;

    @Inject
    Tracker tracker;

    @Inject
    Provider<ImageLoader> imageLoaderProvider;

    //endregion


    //region Properties

    /**
     * Main user interface view.
     */
    private RootView rootView;

    /**
     * Intent data with Tab to be set.
     */
    private Tab pendingTab;

    /**
     * Friend to be shown (intent data).
     */
    private Friend pendingFriend;

    /**
     * Currently selected Tab.
     */
    private Tab currentTab;

    /**
     * Previously selected Tab.
     */
    private Tab previousTab;

    //endregion


    //region Activity Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = (RootView) View.inflate(this, R.layout.activity_root, null);

        setContentView(rootView);

        //region Dagger Dependencies Injection

        PlayAroundApplication application = (PlayAroundApplication) getApplication();
        // Injection must happen before the bus, gson and friendsModel are used below, because
        // those fields stay null until this call fills them.
        application.getComponent().injectRootActivity(this);

        //endregion


        //region Set up event bus and unread message count

        bus.register(this);
        // Reads the model's count right away so the badge is correct before any
        // FriendsHasNewMessageDidChangeEvent arrives.
        updateUnreadCount();

        //endregion


        //region Set up active tab

        Bundle arguments = getIntent().getExtras();

        if (arguments != null) {
            // The tab travels as a JSON string. If the key is absent, getString gives null, Gson
            // returns null for null input, pendingTab stays null, and onRefresh opens the friends
            // list.
            String tabString = arguments.getString("RootActivityActivityBundleIdActiveTab");
            pendingTab = gson.fromJson(tabString, Tab.class);
        }

        //endregion


        rootView.setDelegate(this);

        // Posted only after the delegate is set, so any reaction to this event can rely on the
        // view being wired to this activity.
        bus.post(new RootActivityResumedEvent());
    }


    @Override
    public void onRefresh() {
        //region Set up active tab

        if (pendingTab != null) {
            openTab(pendingTab);
            // Cleared so the intent's tab is used only once; any later refresh opens the friends
            // list.
            pendingTab = null;
        } else {
            openTab(Tab.FRIENDS_LIST);
        }

        //endregion
    }

    @Override
    protected void onResume() {
        super.onResume();

        bus.register(this);

        bus.post(new RootActivityResumedEvent());
    }

    //endregion


    //region Navigation


    private void openTab(Tab tabType) {
        // Forward navigation, so switchTab records the tab being left as previousTab.
        switchTab(tabType, false);
    }

    /**
     * Switches tab to the specified location and completes any other actions necessary to show
     * the Tab added and changed.
     *
     * @param tabType Type of tab to be displayed.
     */
    private void switchTab(Tab tabType, boolean backNavigation) {

        // No fragment transaction is started once the activity is finishing.
        if (isFinishing()) return;

        Fragment fragmentToAdd = null;

        NewTabRelativePosition relativeNewTabPosition;

        // The view moves to the tab even when it is already current. The returned position only
        // picks the slide direction.
        relativeNewTabPosition = rootView.moveToTab(tabType);

        // Reselecting the shown tab builds no fragment and leaves the history unchanged.
        // openFriendMessages clears currentTab to force a rebuild.
        if (currentTab != tabType) {

            switch (tabType) {

                case FRIENDS_LIST:

                    fragmentToAdd = FriendsListFragment.newInstance(pendingFriend);

                    // The friend is handed to exactly one new friends list fragment, then dropped.
                    pendingFriend = null;

                    break;

                case PARTNER_APPS_LIST:

                    // trackOnce, unlike trackEvent, is used for the games display.
                    tracker.trackOnce("Games:Display");

                    fragmentToAdd = PartnerAppsListFragment.newInstance();

                    break;

                case SETTINGS:

                    fragmentToAdd = SettingsFragment.newInstance();

                    break;

                case TIMELINE:

                    fragmentToAdd = new TimelineFragment();

                    break;

                default:
                    break;

            }

            if (fragmentToAdd != null) {

                FragmentManager fragmentManager = this.getSupportFragmentManager();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                // LEFT slides in from the left and RIGHT from the right. A null or any other
                // position gets a crossfade.
                if (relativeNewTabPosition != null && relativeNewTabPosition == NewTabRelativePosition.LEFT) {

                    fragmentTransaction.setCustomAnimations(R.anim.fragment_transition_slide_in_from_left, R.anim.fragment_transition_slide_out_to_right);
                }

                else if (relativeNewTabPosition != null && relativeNewTabPosition == NewTabRelativePosition.RIGHT) {

                    fragmentTransaction.setCustomAnimations(R.anim.fragment_transition_slide_in_from_right, R.anim.fragment_transition_slide_out_to_left);
                }

                else {

                    fragmentTransaction.setCustomAnimations(R.anim.fragment_transition_crossfade_in, R.anim.fragment_transition_crossfade_out);
                }

                // replace removes the previous tab's fragment, and nothing is added to the back
                // stack. System back therefore pops no fragments, and onBackPressed below supplies
                // the one step of history.
                fragmentTransaction.replace(R.id.activity_root_fragment_container, fragmentToAdd, null);

                fragmentTransaction.commit();

                // Example: FRIENDS_LIST then SETTINGS leaves previousTab = FRIENDS_LIST. Back
                // calls this with backNavigation true, so SETTINGS is not recorded, and
                // onBackPressed then sets previousTab to null. A second back leaves the activity.
                if (!backNavigation) {

                    previousTab = currentTab;
                }

                currentTab = tabType;

            } else {

                // Reached only for a Tab value outside the four handled cases.
                logger.error("Trying to display null fragment");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only one level of history exists. After one tab step back, the next back press goes to
        // the framework.
        if (previousTab != null) {
            switchTab(previousTab, true);
            previousTab = null;
        } else {
            super.onBackPressed();
        }
    }

    //endregion


    //region Event Listeners

    @Override
    public void onTabSelected(Tab tabType) {
        openTab(tabType);
    }

    @Subscribe
    public void applicationDidPause(ApplicationDidPauseEvent event) {
        bus.unregister(this);
    }

    @Subscribe
    public void applicationDidResume(ApplicationDidResumeEvent event) {
        bus.register(this);
    }

    @Subscribe
    public void playerDidLogOut(PlayerDidLogOutEvent event) {
        logOutToLogin();
        // Unregistered after starting login so the finishing activity receives no further events.
        bus.unregister(this);
    }

    @Subscribe
    public void matchDidOccur(MatchDidOccurEvent event) {
        openMatch(event.getFriend().getId());
    }

    @Subscribe
    public void friendsHasNewMessageDidChange(FriendsHasNewMessageDidChangeEvent event) {
        updateUnreadCount();
    }

    //endregion


    private void updateUnreadCount() {
        rootView.setUnreadMessagesCount(friendsModel.getUnreadMessagesCount());
    }


    private void openMatch(long friendId) {
        tracker.trackEvent("New_Contact");

        Intent intent = new Intent(this, MatchActivity.class);

        Bundle intentData = new Bundle();
        // The new match screen receives only the friend's id, not the Friend object.
        intentData.putLong("FriendMessagesFragmentBundleIdFriend", friendId);
        intent.putExtras(intentData);

        startActivity(intent);
    }


    @Subscribe
    public void setRootActiveTab(SetRootActiveTabEvent event) {
        openTab(event.getTab());
    }

    @Subscribe
    public void finishRootActivity(FinishRootActivityEvent event) {
        if (isFinishing()) return;
        // Calls the framework's back behaviour directly, skipping this class's tab history in
        // onBackPressed.
        super.onBackPressed();
    }

    @Subscribe
    public void pressBack(PressBackEvent event) {
        if (isFinishing()) return;
        super.onBackPressed();
    }

    @Subscribe
    public void openFriendMessages(OpenFriendMessagesEvent event) {
        // Stored before the finishing check and read by the FRIENDS_LIST case in switchTab, which
        // builds the friends list anew to open the conversation. A request by id finds the friend.
        pendingFriend = event.getFriend() != null ? event.getFriend() : friendsModel.getUser(event.getFriendId());

        if (isFinishing()) return;

        // Clearing currentTab makes switchTab rebuild the friends list even when it is already
        // shown, so the new fragment receives pendingFriend.
        currentTab = null;
        openTab(Tab.FRIENDS_LIST);
    }

    @Subscribe
    public void openUserDetails(OpenUserDetailsEvent event) {
        long userId = event.getUserId();

        if (isFinishing()) return;

        Intent userDetailsActivityIntent = new Intent(this, UserDetailsActivity.class);

        Bundle userDetailsActivityArguments = new Bundle();
        userDetailsActivityArguments.putLong("UserDetailsActivityBundleKeyUserId", userId);

        String trackingSourceName = event.getUserName();
        // The event's user name is passed to getAppLabel, and the result becomes the source name
        // UserDetailsActivity uses for tracking and as its back title.
        String sourceName = ExternalApplicationUtil.getAppLabel(getApplicationContext(), trackingSourceName);

        userDetailsActivityArguments.putString("UserDetailsActivityBundleKeySourceName", sourceName);

        userDetailsActivityIntent.putExtras(userDetailsActivityArguments);

        startActivity(userDetailsActivityIntent);
    }


    private void logOutToLogin() {
        final Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
        // Zero for both animations means the switch to login is shown without a transition.
        overridePendingTransition(0, 0);
    }

}
