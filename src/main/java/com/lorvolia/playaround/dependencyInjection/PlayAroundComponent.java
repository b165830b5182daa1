/*
 * Declares the injector that fills the fields of the application, its activities, fragments and
 * intent services from PlayAroundModule and WebServiceModule. A caller holds one instance of this
 * injector and passes itself to the matching inject method. Every binding marked @Singleton is
 * then created once per injector instance and shared by all injected objects. Unmarked bindings,
 * such as the image loader and the time limiters, are built anew for each injection point. An
 * inject method must run before its target reads any injected member.
 */
package com.lorvolia.playaround.dependencyInjection;

import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.activity.FriendMessagesActivity;
import com.lorvolia.playaround.activity.MatchActivity;
import com.lorvolia.playaround.activity.NewVersionActivity;
import com.lorvolia.playaround.activity.PartnerAppInformationActivity;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.SearchSettingsActivity;
import com.lorvolia.playaround.activity.UserDetailsActivity;
import com.lorvolia.playaround.activity.login.BirthdatePickerActivity;
import com.lorvolia.playaround.activity.login.GenderPickerActivity;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.activity.login.LoginReassureActivity;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerActivity;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerPhotoPreviewActivity;
import com.lorvolia.playaround.fragment.FriendsListFragment;
import com.lorvolia.playaround.fragment.PartnerAppsListFragment;
import com.lorvolia.playaround.fragment.SettingsFragment;
import com.lorvolia.playaround.fragment.TimelineFragment;
import com.lorvolia.playaround.fragment.UserPhotoFragment;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerAlbumsFragment;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerPhotosFragment;
import com.lorvolia.playaround.service.installReferrer.InstallReferrerIntentService;
import com.lorvolia.playaround.service.playAroundSdk.PlayAroundSdkIntentService;
import com.lorvolia.playaround.service.pushMessaging.GoogleCloudMessagingIntentService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { PlayAroundModule.class, WebServiceModule.class })
public interface PlayAroundComponent {

    /* Core */

    void injectPlayAroundApplication(PlayAroundApplication playAroundApplication);

    // Each method takes the concrete class, not a base type, because only members visible on the
    // parameter's declared type and its supertypes are filled; a subclass passed through a
    // base-type method would keep its own fields empty.
    void injectFriendMessagesActivity(FriendMessagesActivity activity);

    void injectMatchActivity(MatchActivity activity);

    void injectNewVersionActivity(NewVersionActivity activity);

    void injectPartnerAppInformationActivity(PartnerAppInformationActivity activity);

    void injectProfileActivity(ProfileActivity activity);

    void injectRootActivity(RootActivity activity);

    void injectSearchSettingsActivity(SearchSettingsActivity activity);

    void injectUserDetailsActivity(UserDetailsActivity activity);

    /* Login */

    void injectBirthdatePickerActivity(BirthdatePickerActivity activity);

    // Login screens draw from the same injector, so a singleton such as the Bus or Gson is the
    // very object the core screens hold.
    void injectGenderPickerActivity(GenderPickerActivity activity);

    void injectLoginActivity(LoginActivity activity);

    void injectLoginReassureActivity(LoginReassureActivity activity);

    /* PhotoPicker */

    void injectPhotoPickerActivity(PhotoPickerActivity activity);

    void injectPhotoPickerPhotoPreviewActivity(PhotoPickerPhotoPreviewActivity activity);

    /* Fragment */

    void injectFriendsListFragment(FriendsListFragment fragment);

    // A new fragment type needs its own method here; injecting it through a method meant for
    // another type would not fill the fields it declares.
    void injectPartnerAppsListFragment(PartnerAppsListFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);

    void injectTimelineFragment(TimelineFragment fragment);

    void injectUserPhotoFragment(UserPhotoFragment fragment);

    /* PhotoPicker */

    void injectPhotoPickerAlbumsFragment(PhotoPickerAlbumsFragment fragment);

    void injectPhotoPickerPhotosFragment(PhotoPickerPhotosFragment fragment);

    /* Service */

    void injectInstallReferrerIntentService(InstallReferrerIntentService service);

    // Intent services receive the same singleton instances as the screens, so a service and an
    // activity running at the same time share one Bus and one Tracker.
    void injectPlayAroundSdkIntentService(PlayAroundSdkIntentService service);

    void injectGoogleCloudMessagingIntentService(GoogleCloudMessagingIntentService service);

}
