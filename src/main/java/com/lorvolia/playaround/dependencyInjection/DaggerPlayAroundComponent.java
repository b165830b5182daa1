/*
 * Builds the object graph for PlayAroundComponent and uses it to inject dependencies into the
 * application, its activities, fragments and intent services. A Builder collects a
 * PlayAroundModule and a WebServiceModule, and build() checks both before calling the constructor.
 * The constructor runs initialize() once, which wires each provider and members injector into a
 * field. Most providers are wrapped in ScopedProvider, so one component holds a single bus,
 * tracker, set of models, controllers and web service, shared by every target it injects. Each
 * inject method only hands its argument to the matching stored injector, so it relies on
 * initialize() having run, which the constructor ensures.
 */
package com.lorvolia.playaround.dependencyInjection;

import android.app.Activity;
import android.app.IntentService;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.PlayAroundApplication_MembersInjector;
import com.lorvolia.playaround.activity.FriendMessagesActivity;
import com.lorvolia.playaround.activity.FriendMessagesActivity_MembersInjector;
import com.lorvolia.playaround.activity.MatchActivity;
import com.lorvolia.playaround.activity.MatchActivity_MembersInjector;
import com.lorvolia.playaround.activity.NewVersionActivity;
import com.lorvolia.playaround.activity.NewVersionActivity_MembersInjector;
import com.lorvolia.playaround.activity.PartnerAppInformationActivity;
import com.lorvolia.playaround.activity.PartnerAppInformationActivity_MembersInjector;
import com.lorvolia.playaround.activity.ProfileActivity;
import com.lorvolia.playaround.activity.ProfileActivity_MembersInjector;
import com.lorvolia.playaround.activity.RootActivity;
import com.lorvolia.playaround.activity.RootActivity_MembersInjector;
import com.lorvolia.playaround.activity.SearchSettingsActivity;
import com.lorvolia.playaround.activity.SearchSettingsActivity_MembersInjector;
import com.lorvolia.playaround.activity.UserDetailsActivity;
import com.lorvolia.playaround.activity.UserDetailsActivity_MembersInjector;
import com.lorvolia.playaround.activity.login.BirthdatePickerActivity;
import com.lorvolia.playaround.activity.login.GenderPickerActivity;
import com.lorvolia.playaround.activity.login.LoginActivity;
import com.lorvolia.playaround.activity.login.LoginActivity_MembersInjector;
import com.lorvolia.playaround.activity.login.LoginReassureActivity;
import com.lorvolia.playaround.activity.login.LoginReassureActivity_MembersInjector;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerActivity;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerActivity_MembersInjector;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerPhotoPreviewActivity;
import com.lorvolia.playaround.activity.photoPicker.PhotoPickerPhotoPreviewActivity_MembersInjector;
import com.lorvolia.playaround.controller.ApplicationController;
import com.lorvolia.playaround.controller.ApplicationController_Factory;
import com.lorvolia.playaround.controller.AudioController;
import com.lorvolia.playaround.controller.AudioController_Factory;
import com.lorvolia.playaround.controller.DialogController;
import com.lorvolia.playaround.controller.DialogController_Factory;
import com.lorvolia.playaround.controller.ExternalParameterController;
import com.lorvolia.playaround.controller.ExternalParameterController_Factory;
import com.lorvolia.playaround.controller.FriendController;
import com.lorvolia.playaround.controller.FriendController_Factory;
import com.lorvolia.playaround.controller.MediaController;
import com.lorvolia.playaround.controller.MediaController_Factory;
import com.lorvolia.playaround.controller.PartnerAppController;
import com.lorvolia.playaround.controller.PartnerAppController_Factory;
import com.lorvolia.playaround.controller.PendingActionController;
import com.lorvolia.playaround.controller.PendingActionController_Factory;
import com.lorvolia.playaround.controller.PlayAroundSdkController;
import com.lorvolia.playaround.controller.PlayAroundSdkController_Factory;
import com.lorvolia.playaround.controller.PlayAroundWebServiceController;
import com.lorvolia.playaround.controller.PlayAroundWebServiceController_Factory;
import com.lorvolia.playaround.controller.PlayerController;
import com.lorvolia.playaround.controller.PlayerController_Factory;
import com.lorvolia.playaround.controller.PushMessagingController;
import com.lorvolia.playaround.controller.PushMessagingController_Factory;
import com.lorvolia.playaround.controller.RealTimeMessagingController;
import com.lorvolia.playaround.controller.RealTimeMessagingController_Factory;
import com.lorvolia.playaround.controller.RemoteNotificationController;
import com.lorvolia.playaround.controller.RemoteNotificationController_Factory;
import com.lorvolia.playaround.controller.SharedPreferencesController;
import com.lorvolia.playaround.controller.SharedPreferencesController_Factory;
import com.lorvolia.playaround.controller.SharedPreferencesController_MembersInjector;
import com.lorvolia.playaround.controller.SignificantTimeChangeController;
import com.lorvolia.playaround.controller.SignificantTimeChangeController_Factory;
import com.lorvolia.playaround.controller.TimelineController;
import com.lorvolia.playaround.controller.TimelineController_Factory;
import com.lorvolia.playaround.controller.UserController;
import com.lorvolia.playaround.controller.UserController_Factory;
import com.lorvolia.playaround.controller.VibratorController;
import com.lorvolia.playaround.controller.VibratorController_Factory;
import com.lorvolia.playaround.dependencyInjection.gson.BooleanAsIntAdapter;
import com.lorvolia.playaround.dependencyInjection.gson.BooleanAsIntAdapter_Factory;
import com.lorvolia.playaround.fragment.FriendsListFragment;
import com.lorvolia.playaround.fragment.FriendsListFragment_MembersInjector;
import com.lorvolia.playaround.fragment.PartnerAppsListFragment;
import com.lorvolia.playaround.fragment.PartnerAppsListFragment_MembersInjector;
import com.lorvolia.playaround.fragment.SettingsFragment;
import com.lorvolia.playaround.fragment.SettingsFragment_MembersInjector;
import com.lorvolia.playaround.fragment.TimelineFragment;
import com.lorvolia.playaround.fragment.TimelineFragment_MembersInjector;
import com.lorvolia.playaround.fragment.UserPhotoFragment;
import com.lorvolia.playaround.fragment.UserPhotoFragment_MembersInjector;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerAlbumsFragment;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerAlbumsFragment_MembersInjector;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerPhotosFragment;
import com.lorvolia.playaround.fragment.profile.photoPicker.PhotoPickerPhotosFragment_MembersInjector;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel_Factory;
import com.lorvolia.playaround.model.externalParameter.ExternalParameterModel_MembersInjector;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel_Factory;
import com.lorvolia.playaround.model.partnerApp.PartnerAppsModel_MembersInjector;
import com.lorvolia.playaround.model.pendingAction.PendingActionsModel;
import com.lorvolia.playaround.model.pendingAction.PendingActionsModel_Factory;
import com.lorvolia.playaround.model.pendingAction.PendingActionsModel_MembersInjector;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel_Factory;
import com.lorvolia.playaround.model.playAroundSdk.PlayAroundSdkModel_MembersInjector;
import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.timeline.TimelineModel_Factory;
import com.lorvolia.playaround.model.timeline.TimelineModel_MembersInjector;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.FriendsModel_Factory;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.model.user.PlayerModel_Factory;
import com.lorvolia.playaround.model.user.PlayerModel_MembersInjector;
import com.lorvolia.playaround.model.user.UsersModel;
import com.lorvolia.playaround.model.user.UsersModel_MembersInjector;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.service.facebook.FacebookService;
import com.lorvolia.playaround.service.facebook.FacebookService_Factory;
import com.lorvolia.playaround.service.facebook.FacebookService_MembersInjector;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.service.installReferrer.InstallReferrerIntentService;
import com.lorvolia.playaround.service.installReferrer.InstallReferrerIntentService_MembersInjector;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.playAroundSdk.PlayAroundSdkIntentService;
import com.lorvolia.playaround.service.playAroundSdk.PlayAroundSdkIntentService_MembersInjector;
import com.lorvolia.playaround.service.pushMessaging.GoogleCloudMessagingIntentService;
import com.lorvolia.playaround.service.pushMessaging.GoogleCloudMessagingIntentService_MembersInjector;
import com.lorvolia.playaround.service.pushMessaging.PushMessagingService;
import com.lorvolia.playaround.service.realTimeMessaging.RealTimeMessagingService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService;
import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService_Factory;
import com.lorvolia.playaround.service.webService.DefaultPlayAroundWebService_MembersInjector;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.converter.GsonConverter;

/**
 * Implements PlayAroundComponent over fields filled once in initialize(). The constructor is
 * package-private and takes a Builder, so code outside this package gets an instance through
 * builder() and then build().
 */
public final class DaggerPlayAroundComponent implements PlayAroundComponent {
  /**
   * The fields below hold the wired graph. They are assigned only in initialize() and read by the
   * inject methods. Providers named get... or provide... wrap PlayAroundModule or WebServiceModule
   * methods, and the others wrap the classes' own factories. A MembersInjector field fills the
   * injected members of an instance that already exists.
   */
  private MembersInjector<DefaultPlayAroundWebService> defaultPlayAroundWebServiceMembersInjector;
  private Provider<DefaultPlayAroundWebService> defaultPlayAroundWebServiceProvider;
  private Provider<PlayAroundWebService> getPlayAroundWebServiceProvider;
  /**
   * Not wrapped in ScopedProvider, so each get() goes back to the module factory, and
   * PlayAroundModule alone decides whether a fresh TimeLimiter comes out. The seconds, hour and
   * hours limiter providers are unscoped in the same way.
   */
  private Provider<TimeLimiter> getMinutesTimeLimiterProvider;
  private Provider<PlayerController> playerControllerProvider;
  private MembersInjector<ExternalParameterModel> externalParameterModelMembersInjector;
  private Provider<ExternalParameterModel> externalParameterModelProvider;
  private Provider<TimeLimiter> getHourTimeLimiterProvider;
  private Provider<ExternalParameterController> externalParameterControllerProvider;
  private MembersInjector<SharedPreferencesController> sharedPreferencesControllerMembersInjector;
  private Provider<SharedPreferencesController> sharedPreferencesControllerProvider;
  private Provider<AudioController> audioControllerProvider;
  /**
   * Typed to UsersModel<Friend>. friendsModelMembersInjector delegates to it, so a FriendsModel
   * gets its members through this injector.
   */
  private MembersInjector<UsersModel<Friend>> usersModelMembersInjector;
  private MembersInjector<FriendsModel> friendsModelMembersInjector;
  private Provider<FriendsModel> friendsModelProvider;
  private Provider<TimeLimiter> getSecondsTimeLimiterProvider;
  private Provider<FriendController> friendControllerProvider;
  private Provider<UserController> userControllerProvider;
  private Provider<RemoteNotificationController> remoteNotificationControllerProvider;
  private Provider<VibratorController> vibratorControllerProvider;
  private Provider<PushMessagingService> getPushMessagingServiceProvider;
  private Provider<PushMessagingController> pushMessagingControllerProvider;
  private Provider<PlayAroundWebServiceController> playAroundWebServiceControllerProvider;
  private Provider<TimelineController> timelineControllerProvider;
  private MembersInjector<PartnerAppsModel> partnerAppsModelMembersInjector;
  private Provider<PartnerAppsModel> partnerAppsModelProvider;
  private MembersInjector<ProfileActivity> profileActivityMembersInjector;
  private MembersInjector<UserPhotoFragment> userPhotoFragmentMembersInjector;
  private MembersInjector<LoginReassureActivity> loginReassureActivityMembersInjector;
  private Provider<TimeLimiter> getHoursTimeLimiterProvider;
  private Provider<PartnerAppController> partnerAppControllerProvider;
  private MembersInjector<PendingActionsModel> pendingActionsModelMembersInjector;
  private Provider<PendingActionsModel> pendingActionsModelProvider;
  private Provider<PendingActionController> pendingActionControllerProvider;
  private MembersInjector<PlayAroundApplication> playAroundApplicationMembersInjector;
  /**
   * Unscoped, like the time limiters, so the image loader's lifetime is left to PlayAroundModule.
   */
  private Provider<ImageLoader> getImageLoaderProvider;
  private MembersInjector<FriendMessagesActivity> friendMessagesActivityMembersInjector;
  private MembersInjector<MatchActivity> matchActivityMembersInjector;
  private MembersInjector<NewVersionActivity> newVersionActivityMembersInjector;
  private MembersInjector<PartnerAppInformationActivity> partnerAppInformationActivityMembersInjector;
  private MembersInjector<RootActivity> rootActivityMembersInjector;
  private MembersInjector<SearchSettingsActivity> searchSettingsActivityMembersInjector;
  private MembersInjector<UserDetailsActivity> userDetailsActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<PhotoPickerActivity> photoPickerActivityMembersInjector;
  private MembersInjector<PhotoPickerPhotoPreviewActivity> photoPickerPhotoPreviewActivityMembersInjector;
  private MembersInjector<FriendsListFragment> friendsListFragmentMembersInjector;
  private MembersInjector<PartnerAppsListFragment> partnerAppsListFragmentMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<TimelineFragment> timelineFragmentMembersInjector;
  private MembersInjector<PhotoPickerAlbumsFragment> photoPickerAlbumsFragmentMembersInjector;
  private MembersInjector<PhotoPickerPhotosFragment> photoPickerPhotosFragmentMembersInjector;
  private MembersInjector<InstallReferrerIntentService> installReferrerIntentServiceMembersInjector;
  private MembersInjector<PlayAroundSdkIntentService> playAroundSdkIntentServiceMembersInjector;
  private MembersInjector<GoogleCloudMessagingIntentService> googleCloudMessagingIntentServiceMembersInjector;
  /**
   * Scoped, so within one component this single Bus is the instance handed to the tracker, most
   * models and controllers, and nearly every screen and service injector below.
   */
  private Provider<Bus> provideBusProvider;
  private Provider<Tracker> getTrackerProvider;
  private Provider<RealTimeMessagingService> getRealTimeMessagingServiceProvider;
  private MembersInjector<PlayerModel> playerModelMembersInjector;
  private Provider<PlayerModel> playerModelProvider;
  /**
   * Unscoped and created with a no-op injector. In initialize() its only consumer is the scoped
   * Gson provider.
   */
  private Provider<BooleanAsIntAdapter> booleanAsIntAdapterProvider;
  private Provider<Gson> getGsonProvider;
  private Provider<RealTimeMessagingController> realTimeMessagingControllerProvider;
  private Provider<LocationService> getGpsTrackerProvider;
  private Provider<DialogController> dialogControllerProvider;
  private MembersInjector<FacebookService> facebookServiceMembersInjector;
  private Provider<FacebookService> facebookServiceProvider;
  private MembersInjector<PlayAroundSdkModel> playAroundSdkModelMembersInjector;
  private Provider<PlayAroundSdkModel> playAroundSdkModelProvider;
  private Provider<SharedPreferencesService> getSharedPreferencesServiceProvider;
  private Provider<PlayAroundSdkController> playAroundSdkControllerProvider;
  private Provider<ApplicationController> applicationControllerProvider;
  private Provider<SignificantTimeChangeController> significantTimeChangeControllerProvider;
  private Provider<MediaController> mediaControllerProvider;
  private MembersInjector<TimelineModel> timelineModelMembersInjector;
  private Provider<TimelineModel> timelineModelProvider;
  private Provider<GsonConverter> gsonConverterProvider;
  private Provider<RequestInterceptor> getRequestInterceptorProvider;
  private Provider<OkHttpClient> getOkHttpClientProvider;
  /**
   * The REST interface built by WebServiceModule from the converter, request interceptor and
   * OkHttp client providers. DefaultPlayAroundWebService receives it through its members injector
   * rather than its constructor.
   */
  private Provider<DefaultPlayAroundWebService.PlayAroundWebServiceRestAPI> getPlayAroundWebServiceRestAPIProvider;

  /**
   * The assert fires only when JVM assertions are enabled. Without them, a null builder fails
   * instead on the first builder.playAroundModule read in initialize().
   */
  DaggerPlayAroundComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for creating a component: set both modules on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order. Each create call keeps the provider objects it is given,
   * so a field must be assigned before it is passed on. Moving a block above a block it depends on
   * would pass a field that is still null. ScopedProvider makes get() create its instance on the
   * first call and return that same instance on every later call. Nothing here calls get(), so
   * instances appear only when an injector or a scoped provider first asks for them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Comes first because the tracker, most model injectors and most controller factories below
    // take the bus.
    this.provideBusProvider =
        ScopedProvider.create(PlayAroundModule_ProvideBusFactory.create(builder.playAroundModule));

    // The tracker needs the bus assigned just above. If these two blocks were swapped, the tracker
    // factory would keep null in place of the bus provider.
    this.getTrackerProvider =
        ScopedProvider.create(
            PlayAroundModule_GetTrackerFactory.create(
                builder.playAroundModule, provideBusProvider));

    this.getRealTimeMessagingServiceProvider =
        ScopedProvider.create(
            PlayAroundModule_GetRealTimeMessagingServiceFactory.create(builder.playAroundModule));

    // PlayerModel gets its Tracker and Bus through this injector, and its factory below is handed
    // the injector so it can fill them.
    this.playerModelMembersInjector =
        PlayerModel_MembersInjector.create(getTrackerProvider, provideBusProvider);

    // Scoped, so the controllers, the application and the screens that take playerModelProvider
    // all receive the same PlayerModel.
    this.playerModelProvider =
        ScopedProvider.create(PlayerModel_Factory.create(playerModelMembersInjector));

    // The no-op injector means nothing is injected into the adapter beyond what its factory
    // builds.
    this.booleanAsIntAdapterProvider =
        BooleanAsIntAdapter_Factory.create(MembersInjectors.<BooleanAsIntAdapter>noOp());

    // Gson is built by the module with the adapter provider. Being scoped, one Gson serves
    // real-time messaging, Facebook, shared preferences, the REST converter, the request
    // interceptor and the screens that take it.
    this.getGsonProvider =
        ScopedProvider.create(
            PlayAroundModule_GetGsonFactory.create(
                builder.playAroundModule, booleanAsIntAdapterProvider));

    // Takes four providers that must all be assigned above: the real-time messaging service,
    // PlayerModel, Bus and Gson.
    this.realTimeMessagingControllerProvider =
        ScopedProvider.create(
            RealTimeMessagingController_Factory.create(
                getRealTimeMessagingServiceProvider,
                playerModelProvider,
                provideBusProvider,
                getGsonProvider));

    // Provides the LocationService. ApplicationController, PlayerController and the application
    // injector all take this same scoped instance.
    this.getGpsTrackerProvider =
        ScopedProvider.create(PlayAroundModule_GetGpsTrackerFactory.create(builder.playAroundModule));

    this.dialogControllerProvider =
        ScopedProvider.create(
            DialogController_Factory.create(provideBusProvider, playerModelProvider));

    // FacebookService receives Gson through member injection, and its factory applies this
    // injector when building it.
    this.facebookServiceMembersInjector =
        FacebookService_MembersInjector.create(getGsonProvider);

    this.facebookServiceProvider =
        ScopedProvider.create(FacebookService_Factory.create(facebookServiceMembersInjector));

    this.playAroundSdkModelMembersInjector =
        PlayAroundSdkModel_MembersInjector.create(getTrackerProvider);

    this.playAroundSdkModelProvider =
        ScopedProvider.create(PlayAroundSdkModel_Factory.create(playAroundSdkModelMembersInjector));

    // The shared preferences service is built by the module with Gson, so it must follow
    // getGsonProvider. Several controllers and the application injector share it.
    this.getSharedPreferencesServiceProvider =
        ScopedProvider.create(
            PlayAroundModule_GetSharedPreferencesServiceFactory.create(
                builder.playAroundModule, getGsonProvider));

    // Combines PlayerModel, FacebookService, PlayAroundSdkModel, the shared preferences service
    // and the Bus, so all five blocks above must already be in place.
    this.playAroundSdkControllerProvider =
        ScopedProvider.create(
            PlayAroundSdkController_Factory.create(
                playerModelProvider,
                facebookServiceProvider,
                playAroundSdkModelProvider,
                getSharedPreferencesServiceProvider,
                provideBusProvider));

    // Depends on the real-time messaging, dialog and SDK controllers, which is why it comes after
    // all three. The application injector is its only consumer here.
    this.applicationControllerProvider =
        ScopedProvider.create(
            ApplicationController_Factory.create(
                provideBusProvider,
                getTrackerProvider,
                realTimeMessagingControllerProvider,
                getGpsTrackerProvider,
                dialogControllerProvider,
                playAroundSdkControllerProvider));

    this.significantTimeChangeControllerProvider =
        ScopedProvider.create(SignificantTimeChangeController_Factory.create(provideBusProvider));

    this.mediaControllerProvider =
        ScopedProvider.create(MediaController_Factory.create(provideBusProvider));

    // TimelineModel gets only the Bus injected. Its scoped provider is shared by PlayerController,
    // the notification and timeline controllers, and the timeline-related screens.
    this.timelineModelMembersInjector =
        TimelineModel_MembersInjector.create(provideBusProvider);

    this.timelineModelProvider =
        ScopedProvider.create(TimelineModel_Factory.create(timelineModelMembersInjector));

    // The network stack starts here in layers: a Retrofit GsonConverter over the shared Gson, then
    // a request interceptor built from PlayerModel and Gson, and then an OkHttp client.
    this.gsonConverterProvider =
        ScopedProvider.create(
            PlayAroundModule_GsonConverterFactory.create(builder.playAroundModule, getGsonProvider));

    this.getRequestInterceptorProvider =
        ScopedProvider.create(
            WebServiceModule_GetRequestInterceptorFactory.create(
                builder.webServiceModule, playerModelProvider, getGsonProvider));

    this.getOkHttpClientProvider =
        ScopedProvider.create(
            WebServiceModule_GetOkHttpClientFactory.create(builder.webServiceModule));

    // Combines the converter, interceptor and client from the three blocks above into the REST
    // interface, so those blocks must stay before it.
    this.getPlayAroundWebServiceRestAPIProvider =
        ScopedProvider.create(
            WebServiceModule_GetPlayAroundWebServiceRestAPIFactory.create(
                builder.webServiceModule,
                gsonConverterProvider,
                getRequestInterceptorProvider,
                getOkHttpClientProvider));

    // The default web service gets the REST interface and Gson as members. Its scoped factory
    // below applies this injector.
    this.defaultPlayAroundWebServiceMembersInjector =
        DefaultPlayAroundWebService_MembersInjector.create(
            getPlayAroundWebServiceRestAPIProvider, getGsonProvider);

    this.defaultPlayAroundWebServiceProvider =
        ScopedProvider.create(
            DefaultPlayAroundWebService_Factory.create(
                defaultPlayAroundWebServiceMembersInjector));

    // Controllers and screens ask for PlayAroundWebService through this provider. They therefore
    // receive whatever WebServiceModule returns when given the default implementation provider.
    this.getPlayAroundWebServiceProvider =
        ScopedProvider.create(
            WebServiceModule_GetPlayAroundWebServiceFactory.create(
                builder.webServiceModule, defaultPlayAroundWebServiceProvider));

    // The minutes limiter is passed both to PlayerController and to TimelineController. Being
    // unscoped, it does not by itself make the two share one TimeLimiter.
    this.getMinutesTimeLimiterProvider =
        PlayAroundModule_GetMinutesTimeLimiterFactory.create(builder.playAroundModule);

    // Takes nine providers, including the web service and the minutes limiter, so it is placed
    // after the whole network stack.
    this.playerControllerProvider =
        ScopedProvider.create(
            PlayerController_Factory.create(
                playerModelProvider,
                timelineModelProvider,
                provideBusProvider,
                getTrackerProvider,
                facebookServiceProvider,
                getPlayAroundWebServiceProvider,
                getSharedPreferencesServiceProvider,
                getGpsTrackerProvider,
                getMinutesTimeLimiterProvider));

    // ExternalParameterModel gets the Bus injected. FriendMessagesActivity also reads the scoped
    // model through externalParameterModelProvider.
    this.externalParameterModelMembersInjector =
        ExternalParameterModel_MembersInjector.create(provideBusProvider);

    this.externalParameterModelProvider =
        ScopedProvider.create(
            ExternalParameterModel_Factory.create(externalParameterModelMembersInjector));

    // This hour limiter feeds only ExternalParameterController. getHoursTimeLimiterProvider,
    // assigned further down, is a separate module method used by PartnerAppController.
    this.getHourTimeLimiterProvider =
        PlayAroundModule_GetHourTimeLimiterFactory.create(builder.playAroundModule);

    this.externalParameterControllerProvider =
        ScopedProvider.create(
            ExternalParameterController_Factory.create(
                externalParameterModelProvider,
                playerModelProvider,
                provideBusProvider,
                getPlayAroundWebServiceProvider,
                getSharedPreferencesServiceProvider,
                getHourTimeLimiterProvider));

    this.sharedPreferencesControllerMembersInjector =
        SharedPreferencesController_MembersInjector.create(provideBusProvider);

    // The Bus reaches this controller twice: once through
    // sharedPreferencesControllerMembersInjector and once as a direct factory argument.
    this.sharedPreferencesControllerProvider =
        ScopedProvider.create(
            SharedPreferencesController_Factory.create(
                sharedPreferencesControllerMembersInjector,
                provideBusProvider,
                getSharedPreferencesServiceProvider,
                playerModelProvider));

    this.audioControllerProvider =
        ScopedProvider.create(
            AudioController_Factory.create(provideBusProvider, playerModelProvider));

    this.usersModelMembersInjector =
        UsersModel_MembersInjector.create(provideBusProvider);

    // FriendsModel has no injector of its own. It reuses the UsersModel<Friend> injector, so it
    // receives exactly the Bus injection that UsersModel declares.
    this.friendsModelMembersInjector = MembersInjectors.delegatingTo(usersModelMembersInjector);

    // Scoped, so FriendController, RemoteNotificationController and the friend-related screens and
    // services see one FriendsModel.
    this.friendsModelProvider =
        ScopedProvider.create(FriendsModel_Factory.create(friendsModelMembersInjector));

    // The seconds limiter is taken by both FriendController and RemoteNotificationController, so
    // it must be assigned before either of them.
    this.getSecondsTimeLimiterProvider =
        PlayAroundModule_GetSecondsTimeLimiterFactory.create(builder.playAroundModule);

    this.friendControllerProvider =
        ScopedProvider.create(
            FriendController_Factory.create(
                friendsModelProvider,
                getPlayAroundWebServiceProvider,
                provideBusProvider,
                playerModelProvider,
                getTrackerProvider,
                getSharedPreferencesServiceProvider,
                getSecondsTimeLimiterProvider));

    this.userControllerProvider =
        ScopedProvider.create(
            UserController_Factory.create(
                provideBusProvider, getPlayAroundWebServiceProvider, playerModelProvider));

    // Reads PlayerModel, FriendsModel and TimelineModel, and also takes the web service and the
    // seconds limiter, so it comes after all five.
    this.remoteNotificationControllerProvider =
        ScopedProvider.create(
            RemoteNotificationController_Factory.create(
                playerModelProvider,
                friendsModelProvider,
                timelineModelProvider,
                provideBusProvider,
                getPlayAroundWebServiceProvider,
                getSecondsTimeLimiterProvider));

    this.vibratorControllerProvider =
        ScopedProvider.create(
            VibratorController_Factory.create(playerModelProvider, provideBusProvider));

    // The push messaging service comes from the module alone. PushMessagingController, just below,
    // is its only consumer.
    this.getPushMessagingServiceProvider =
        ScopedProvider.create(
            PlayAroundModule_GetPushMessagingServiceFactory.create(builder.playAroundModule));

    this.pushMessagingControllerProvider =
        ScopedProvider.create(
            PushMessagingController_Factory.create(
                playerModelProvider, getPushMessagingServiceProvider, provideBusProvider));

    this.playAroundWebServiceControllerProvider =
        ScopedProvider.create(
            PlayAroundWebServiceController_Factory.create(
                getPlayAroundWebServiceProvider, provideBusProvider));

    // Takes seven providers, among them TimelineModel, the shared preferences service and the
    // minutes limiter, all assigned earlier.
    this.timelineControllerProvider =
        ScopedProvider.create(
            TimelineController_Factory.create(
                timelineModelProvider,
                getPlayAroundWebServiceProvider,
                getSharedPreferencesServiceProvider,
                getMinutesTimeLimiterProvider,
                getTrackerProvider,
                playerModelProvider,
                provideBusProvider));

    this.partnerAppsModelMembersInjector =
        PartnerAppsModel_MembersInjector.create(provideBusProvider);

    this.partnerAppsModelProvider =
        ScopedProvider.create(PartnerAppsModel_Factory.create(partnerAppsModelMembersInjector));

    // Used only by PartnerAppController. It stays distinct from getHourTimeLimiterProvider above.
    this.getHoursTimeLimiterProvider =
        PlayAroundModule_GetHoursTimeLimiterFactory.create(builder.playAroundModule);

    this.partnerAppControllerProvider =
        ScopedProvider.create(
            PartnerAppController_Factory.create(
                partnerAppsModelProvider,
                getPlayAroundWebServiceProvider,
                getSharedPreferencesServiceProvider,
                getHoursTimeLimiterProvider,
                provideBusProvider));

    this.pendingActionsModelMembersInjector =
        PendingActionsModel_MembersInjector.create(provideBusProvider);

    this.pendingActionsModelProvider =
        ScopedProvider.create(PendingActionsModel_Factory.create(pendingActionsModelMembersInjector));

    this.pendingActionControllerProvider =
        ScopedProvider.create(
            PendingActionController_Factory.create(
                pendingActionsModelProvider, provideBusProvider));

    // Takes every controller provider assigned above, plus the tracker, location service, Bus and
    // shared preferences service, which is why it sits after all of them. It is the only injector
    // in this method that receives controllers. The screen and service injectors below take
    // models, services, Gson and the Bus instead.
    this.playAroundApplicationMembersInjector =
        PlayAroundApplication_MembersInjector.create(
            MembersInjectors.<PlayAroundApplication>noOp(),
            applicationControllerProvider,
            significantTimeChangeControllerProvider,
            mediaControllerProvider,
            playerControllerProvider,
            externalParameterControllerProvider,
            sharedPreferencesControllerProvider,
            audioControllerProvider,
            dialogControllerProvider,
            friendControllerProvider,
            userControllerProvider,
            remoteNotificationControllerProvider,
            realTimeMessagingControllerProvider,
            vibratorControllerProvider,
            pushMessagingControllerProvider,
            playAroundWebServiceControllerProvider,
            timelineControllerProvider,
            partnerAppControllerProvider,
            playAroundSdkControllerProvider,
            pendingActionControllerProvider,
            getTrackerProvider,
            getGpsTrackerProvider,
            provideBusProvider,
            getSharedPreferencesServiceProvider);

    // Unscoped image loader. Nearly every screen injector below takes it, along with the GCM
    // service injector.
    this.getImageLoaderProvider =
        PlayAroundModule_GetImageLoaderFactory.create(builder.playAroundModule);

    // From here on each injector serves one screen or service type. These injectors read only
    // providers that are already assigned and never each other, so their order among themselves
    // does not matter. The leading no-op injector adds no injection of its own.
    this.friendMessagesActivityMembersInjector =
        FriendMessagesActivity_MembersInjector.create(
            MembersInjectors.<FriendMessagesActivity>noOp(),
            getImageLoaderProvider,
            provideBusProvider,
            getGsonProvider,
            playerModelProvider,
            getTrackerProvider,
            friendsModelProvider,
            externalParameterModelProvider);

    // Here the no-op injector is typed to Activity, whereas FriendMessagesActivity above uses its
    // own type. Either way it injects nothing.
    this.matchActivityMembersInjector =
        MatchActivity_MembersInjector.create(
            MembersInjectors.<Activity>noOp(),
            getImageLoaderProvider,
            provideBusProvider,
            playerModelProvider,
            friendsModelProvider,
            timelineModelProvider);

    this.newVersionActivityMembersInjector =
        NewVersionActivity_MembersInjector.create(
            MembersInjectors.<Activity>noOp(),
            getTrackerProvider,
            playerModelProvider,
            provideBusProvider);

    this.partnerAppInformationActivityMembersInjector =
        PartnerAppInformationActivity_MembersInjector.create(
            MembersInjectors.<Activity>noOp(),
            getTrackerProvider,
            playerModelProvider,
            provideBusProvider,
            partnerAppsModelProvider,
            getImageLoaderProvider);

    this.rootActivityMembersInjector =
        RootActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            getImageLoaderProvider,
            playerModelProvider,
            provideBusProvider,
            getGsonProvider,
            friendsModelProvider,
            getTrackerProvider);

    this.searchSettingsActivityMembersInjector =
        SearchSettingsActivity_MembersInjector.create(
            MembersInjectors.<Activity>noOp(),
            playerModelProvider,
            provideBusProvider,
            getTrackerProvider);

    this.userDetailsActivityMembersInjector =
        UserDetailsActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            getTrackerProvider,
            getImageLoaderProvider,
            provideBusProvider,
            getPlayAroundWebServiceProvider,
            playerModelProvider,
            friendsModelProvider,
            timelineModelProvider);

    // LoginActivity is the only activity that receives PlayAroundSdkModel alongside the tracker,
    // image loader, PlayerModel and Bus. LoginReassureActivity, at the end, also takes the SDK
    // model.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            getTrackerProvider,
            getImageLoaderProvider,
            playerModelProvider,
            provideBusProvider,
            playAroundSdkModelProvider);

    this.photoPickerActivityMembersInjector =
        PhotoPickerActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            playerModelProvider,
            provideBusProvider);

    this.photoPickerPhotoPreviewActivityMembersInjector =
        PhotoPickerPhotoPreviewActivity_MembersInjector.create(
            MembersInjectors.<Activity>noOp(),
            provideBusProvider,
            getImageLoaderProvider);

    this.friendsListFragmentMembersInjector =
        FriendsListFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            provideBusProvider,
            getImageLoaderProvider,
            playerModelProvider,
            getGsonProvider,
            getPlayAroundWebServiceProvider,
            friendsModelProvider,
            getTrackerProvider);

    this.partnerAppsListFragmentMembersInjector =
        PartnerAppsListFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            provideBusProvider,
            getImageLoaderProvider,
            playerModelProvider,
            getGsonProvider,
            getPlayAroundWebServiceProvider,
            partnerAppsModelProvider,
            getTrackerProvider);

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            getImageLoaderProvider,
            playerModelProvider,
            provideBusProvider,
            getTrackerProvider);

    this.timelineFragmentMembersInjector =
        TimelineFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            getImageLoaderProvider,
            timelineModelProvider,
            provideBusProvider,
            friendsModelProvider,
            getPlayAroundWebServiceProvider,
            playerModelProvider,
            getTrackerProvider);

    this.photoPickerAlbumsFragmentMembersInjector =
        PhotoPickerAlbumsFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            provideBusProvider,
            getImageLoaderProvider);

    this.photoPickerPhotosFragmentMembersInjector =
        PhotoPickerPhotosFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            provideBusProvider,
            getImageLoaderProvider);

    // The install referrer service takes the Bus, PlayAroundSdkModel and Tracker. It therefore
    // shares the SDK model instance with the login screens.
    this.installReferrerIntentServiceMembersInjector =
        InstallReferrerIntentService_MembersInjector.create(
            MembersInjectors.<IntentService>noOp(),
            provideBusProvider,
            playAroundSdkModelProvider,
            getTrackerProvider);

    this.playAroundSdkIntentServiceMembersInjector =
        PlayAroundSdkIntentService_MembersInjector.create(
            MembersInjectors.<PlayAroundSdkIntentService>noOp(),
            provideBusProvider);

    // The GCM service receives the Bus, Gson, FriendsModel, TimelineModel, PlayerModel and image
    // loader. It shares each scoped instance with the screens that show the same data.
    this.googleCloudMessagingIntentServiceMembersInjector =
        GoogleCloudMessagingIntentService_MembersInjector.create(
            MembersInjectors.<GoogleCloudMessagingIntentService>noOp(),
            provideBusProvider,
            getGsonProvider,
            friendsModelProvider,
            timelineModelProvider,
            playerModelProvider,
            getImageLoaderProvider);

    // Assigned near the end although its field is declared early. In initialize() only dependency
    // order matters, not the order of field declarations.
    this.profileActivityMembersInjector =
        ProfileActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            getImageLoaderProvider,
            provideBusProvider,
            playerModelProvider,
            getPlayAroundWebServiceProvider,
            getTrackerProvider);

    this.userPhotoFragmentMembersInjector =
        UserPhotoFragment_MembersInjector.create(
            MembersInjectors.<Fragment>noOp(),
            getImageLoaderProvider,
            playerModelProvider,
            friendsModelProvider);

    // Last block. It needs only the tracker, Bus and SDK model providers, so it could sit anywhere
    // after those.
    this.loginReassureActivityMembersInjector =
        LoginReassureActivity_MembersInjector.create(
            MembersInjectors.<FragmentActivity>noOp(),
            getTrackerProvider,
            provideBusProvider,
            playAroundSdkModelProvider);
  }

  /**
   * Forwards to the injector built in initialize(). Calling it again on the same application goes
   * through the same scoped providers, so it gets the same shared controllers and services.
   */
  @Override
  public void injectPlayAroundApplication(PlayAroundApplication playAroundApplication) {
    playAroundApplicationMembersInjector.injectMembers(playAroundApplication);
  }

  /**
   * Like each inject method below it, this one only forwards to its stored injector. The argument
   * itself is not checked here.
   */
  @Override
  public void injectFriendMessagesActivity(FriendMessagesActivity friendMessagesActivity) {
    friendMessagesActivityMembersInjector.injectMembers(friendMessagesActivity);
  }

  @Override
  public void injectMatchActivity(MatchActivity matchActivity) {
    matchActivityMembersInjector.injectMembers(matchActivity);
  }

  @Override
  public void injectNewVersionActivity(NewVersionActivity newVersionActivity) {
    newVersionActivityMembersInjector.injectMembers(newVersionActivity);
  }

  @Override
  public void injectPartnerAppInformationActivity(
      PartnerAppInformationActivity partnerAppInformationActivity) {
    partnerAppInformationActivityMembersInjector.injectMembers(partnerAppInformationActivity);
  }

  @Override
  public void injectRootActivity(RootActivity rootActivity) {
    rootActivityMembersInjector.injectMembers(rootActivity);
  }

  @Override
  public void injectSearchSettingsActivity(SearchSettingsActivity searchSettingsActivity) {
    searchSettingsActivityMembersInjector.injectMembers(searchSettingsActivity);
  }

  @Override
  public void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity) {
    userDetailsActivityMembersInjector.injectMembers(userDetailsActivity);
  }

  /**
   * This activity has no injector field, so a fresh no-op injector handles it and the activity is
   * left unchanged.
   */
  @Override
  public void injectBirthdatePickerActivity(BirthdatePickerActivity birthdatePickerActivity) {
    MembersInjectors.<BirthdatePickerActivity>noOp().injectMembers(birthdatePickerActivity);
  }

  /**
   * Handled like BirthdatePickerActivity: a no-op injector, so nothing is set on the activity.
   */
  @Override
  public void injectGenderPickerActivity(GenderPickerActivity genderPickerActivity) {
    MembersInjectors.<GenderPickerActivity>noOp().injectMembers(genderPickerActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectPhotoPickerActivity(PhotoPickerActivity photoPickerActivity) {
    photoPickerActivityMembersInjector.injectMembers(photoPickerActivity);
  }

  @Override
  public void injectPhotoPickerPhotoPreviewActivity(
      PhotoPickerPhotoPreviewActivity photoPickerPhotoPreviewActivity) {
    photoPickerPhotoPreviewActivityMembersInjector.injectMembers(photoPickerPhotoPreviewActivity);
  }

  @Override
  public void injectFriendsListFragment(FriendsListFragment friendsListFragment) {
    friendsListFragmentMembersInjector.injectMembers(friendsListFragment);
  }

  @Override
  public void injectPartnerAppsListFragment(PartnerAppsListFragment partnerAppsListFragment) {
    partnerAppsListFragmentMembersInjector.injectMembers(partnerAppsListFragment);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void injectTimelineFragment(TimelineFragment timelineFragment) {
    timelineFragmentMembersInjector.injectMembers(timelineFragment);
  }

  @Override
  public void injectPhotoPickerAlbumsFragment(PhotoPickerAlbumsFragment photoPickerAlbumsFragment) {
    photoPickerAlbumsFragmentMembersInjector.injectMembers(photoPickerAlbumsFragment);
  }

  @Override
  public void injectPhotoPickerPhotosFragment(PhotoPickerPhotosFragment photoPickerPhotosFragment) {
    photoPickerPhotosFragmentMembersInjector.injectMembers(photoPickerPhotosFragment);
  }

  @Override
  public void injectInstallReferrerIntentService(
      InstallReferrerIntentService installReferrerIntentService) {
    installReferrerIntentServiceMembersInjector.injectMembers(installReferrerIntentService);
  }

  @Override
  public void injectPlayAroundSdkIntentService(PlayAroundSdkIntentService playAroundSdkIntentService) {
    playAroundSdkIntentServiceMembersInjector.injectMembers(playAroundSdkIntentService);
  }

  @Override
  public void injectGoogleCloudMessagingIntentService(
      GoogleCloudMessagingIntentService googleCloudMessagingIntentService) {
    // Same forwarding pattern for the GCM intent service, which shares the scoped models with the
    // screens.
    googleCloudMessagingIntentServiceMembersInjector.injectMembers(
        googleCloudMessagingIntentService);
  }

  @Override
  public void injectProfileActivity(ProfileActivity profileActivity) {
    profileActivityMembersInjector.injectMembers(profileActivity);
  }

  @Override
  public void injectUserPhotoFragment(UserPhotoFragment userPhotoFragment) {
    userPhotoFragmentMembersInjector.injectMembers(userPhotoFragment);
  }

  @Override
  public void injectLoginReassureActivity(LoginReassureActivity loginReassureActivity) {
    // Forwards to the injector assigned last in initialize(), which the constructor has already
    // run.
    loginReassureActivityMembersInjector.injectMembers(loginReassureActivity);
  }

  /**
   * Collects the two modules in package-private fields that initialize() reads directly. One
   * Builder can call build() more than once. Each call makes a separate component with its own
   * scoped instances, for example two distinct Bus objects, while both components share the same
   * module objects.
   */
  public static final class Builder {
    PlayAroundModule playAroundModule;
    WebServiceModule webServiceModule;

    Builder() {
    }

    /**
     * Checks playAroundModule first, so when both modules are missing the exception names only
     * playAroundModule.
     */
    public PlayAroundComponent build() {
      if (this.playAroundModule == null) {
        throw new IllegalStateException("playAroundModule must be set");
      } else if (this.webServiceModule == null) {
        throw new IllegalStateException("webServiceModule must be set");
      } else {
        return new DaggerPlayAroundComponent(this);
      }
    }

    /**
     * Rejects null immediately, using the parameter name as the message, so build() can fail only
     * for a module that was never set. A second call replaces the earlier module, and the method
     * returns the builder for chaining.
     */
    public Builder setPlayAroundModule(PlayAroundModule playAroundModule) {
      if (playAroundModule == null) {
        throw new NullPointerException("playAroundModule");
      } else {
        this.playAroundModule = playAroundModule;
        return this;
      }
    }

    /**
     * Same rule as setPlayAroundModule: null throws at once, a later call overwrites the module,
     * and the builder is returned.
     */
    public Builder setWebServiceModule(WebServiceModule webServiceModule) {
      if (webServiceModule == null) {
        throw new NullPointerException("webServiceModule");
      } else {
        this.webServiceModule = webServiceModule;
        return this;
      }
    }
  }
}
