/*
 * Shows one user's profile, taken from the intent either by id or as a JSON-encoded user. An id is
 * resolved in order from the player, known friends, the timeline and finally the web service. A
 * user found locally binds the view at once, and a non-player user is then refetched and the view
 * refreshed. The view pulls the user, photos and back title through the data-source methods and
 * reports back, like and partner-app taps through the delegate methods. The optional source name
 * drives tracking and the back title.
 */
package com.lorvolia.playaround.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.user.ProposeToLikeAcquaintanceEvent;
import com.lorvolia.playaround.event.user.player.AcquaintanceLikeStatusChangedEvent;
import com.lorvolia.playaround.event.userDetails.DidTapBackButtonEvent;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.vo.Photos;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceCallbackDefault;
import com.lorvolia.playaround.service.webService.internal.PlayAroundWebServiceError;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.userDetails.UserDetailsView;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsViewDataSource;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsViewDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserDetailsActivity extends FragmentActivity implements
        UserDetailsViewDataSource,
        UserDetailsViewDelegate {

    private static final Logger logger = LoggerFactory.getLogger(UserDetailsActivity.class);

    @Inject
    Bus bus;

    @Inject
    FriendsModel friendsModel;

    @Inject
    TimelineModel timelineModel;

    @Inject
    PlayAroundWebService playAroundWebService;

    @Inject
    PlayerModel playerModel;


    @Inject
    public Tracker tracker;

    private String sourceName;

    //region Logic Properties

    User user;

    //endregion

    //region User Interface Components

    UserDetailsView detailsView;

    @Inject
    Provider<ImageLoader> imageLoaderProvider;

    //endregion


    //region Activity Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        detailsView = (UserDetailsView) View.inflate(this, R.layout.activity_user_details, null);

        setContentView(detailsView);

        //region Dagger Dependencies Injection

        PlayAroundApplication application = (PlayAroundApplication) getApplication();
        // Must precede bus.register and every model lookup below.
        application.getComponent().injectUserDetailsActivity(this);

        //endregion

        bus.register(this);

        //region Get User
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("UserDetailsActivityBundleKeyUserId")) {

                final long userId = arguments.getLong("UserDetailsActivityBundleKeyUserId");

                // Checked first so the player's own profile uses the Player object, which
                // loadFullUser skips.
                if (playerModel.getPlayer().getId() == userId) {
                    user = playerModel.getPlayer();
                } else if (friendsModel.has(userId)) {
                    user = friendsModel.getUser(userId);
                } else if (timelineModel.hasUser(userId)) {
                    user = timelineModel.getUser(userId);
                } else {
                    // Remote path: the view stays unbound until success. On error, user stays null
                    // and the view is never bound to this activity.
                    playAroundWebService.getUser(userId, new PlayAroundWebServiceCallbackDefault<User>() {
                        @Override
                        public void onSuccess(User user) {

                            UserDetailsActivity.this.user = user;

                            // Binding waits until user is set, so the view never reads a null user
                            // through getShownUser.
                            bindDelegate();
                            bindDataSource();
                        }

                        @Override
                        public void onError(PlayAroundWebServiceError error) {
                        }

                    });
                }

            } else if (arguments.containsKey("UserDetailsActivityBundleKeyUser")) {

                // A fresh Gson instance is created here to decode the passed user.
                final Gson gson = new Gson();

                user = gson.fromJson(arguments.getString("UserDetailsActivityBundleKeyUser"), User.class);

            }

            // Optional. Without it, getBackTitle returns null and no source-specific event is
            // tracked.
            if (arguments.containsKey("UserDetailsActivityBundleKeySourceName")) {

                sourceName = arguments.getString("UserDetailsActivityBundleKeySourceName");
                tracker.trackEvent(sourceName + ":Profile");
            }

        }
        // Skipped when the user is still being fetched remotely or no usable extra was given. That
        // fetch already returns the full user, so loadFullUser is not needed there.
        if (user != null) {

            bindDelegate();
            bindDataSource();

            loadFullUser();
        }
        //endregion
        tracker.trackEvent("Profile");
    }

    @Override
    protected void onStart() {
        super.onStart();

        bus.register(this);

    }

    @Override
    protected void onStop() {
        super.onStop();

        bus.unregister(this);
    }

    //endregion

    //region User Sync

    private void loadFullUser() {

        // The player is shown as held locally and never refetched.
        if (user instanceof Player) {
            return;
        }

        playAroundWebService.getUser(user.getId(), new PlayAroundWebServiceCallbackDefault<User>() {

            @Override
            public void onSuccess(User loadedUser) {

                // The view is already bound, so replacing the user and refreshing is enough.
                showUser(loadedUser);
            }

            @Override
            public void onError(PlayAroundWebServiceError error) {
            }

        });
    }

    @Override
    public String getBackTitle() {
        return sourceName;
    }

    private void showUser(User user) {
        this.user = user;
        detailsView.refresh();
    }

    //endregion


    //region Data Source Binding

    final void bindDataSource() {
        detailsView.setDataSource(this);
    }

    final void bindDelegate() {
        detailsView.setDelegate(this);
    }

    //endregion


    //region UserDetailsViewDataSource

    @Override
    public User getShownUser() {
        return user;
    }

    //endregion


    //region UserDetailsViewDelegate

    @Override
    public void onBackRequested() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finishing; the view's back request also ends here.
        bus.post(new DidTapBackButtonEvent());

        this.finish();
    }

    @Override
    public void onPartnerAppSelected(PartnerApp application) {
        // Tracks Play when the partner app is installed and Install otherwise. openApp is then
        // called in both cases.
        if (ExternalApplicationUtil.isPackageInstalled(this, application.getPackageName())) {
            tracker.trackEvent("Profile:Play:" + application.getName());
        } else {
            tracker.trackEvent("Profile:Install:" + application.getName());
        }

        ExternalApplicationUtil.openApp(this, application.getPackageName());
    }

    @Override
    public void onLikeRequested() {

        // Avoid double likes
        if (user.isLiked()) {
            return;
        }

        tracker.trackEvent("Profile:Like");
        tracker.trackEvent("Like");

        // The user and this activity go out with the event. The view refreshes now, and again when
        // AcquaintanceLikeStatusChangedEvent arrives.
        bus.post(new ProposeToLikeAcquaintanceEvent(user, this));
        detailsView.refresh();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public List<Photos> getPhotos() {
        // Called by the view only after binding, when user is set.
        return user.getPhotos();
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        return imageLoaderProvider;
    }

    //endregion


    @Subscribe
    public void acquaintanceLikeStatusChanged(AcquaintanceLikeStatusChangedEvent event) {
        // Refreshes the profile for any like status change, including ones that follow a like
        // proposed here.
        detailsView.refresh();
    }

}
