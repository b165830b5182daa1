/*
 * Fills each injected field of the application from its own provider, after first letting the
 * supertype injector handle inherited members. The constructor takes that supertype injector plus
 * one provider per field, checks each with an assert and stores it. create is a static factory
 * with the same parameters. injectMembers then calls get() on every provider, in field declaration
 * order, and assigns the results, so any object a provider builds on demand is built at this point
 * and in that order. Nothing is cached here: a second injectMembers call asks every provider
 * again, and whether it returns the same objects is up to each provider.
 */
package com.lorvolia.playaround;

import com.lorvolia.playaround.controller.ApplicationController;
import com.lorvolia.playaround.controller.AudioController;
import com.lorvolia.playaround.controller.DialogController;
import com.lorvolia.playaround.controller.ExternalParameterController;
import com.lorvolia.playaround.controller.FriendController;
import com.lorvolia.playaround.controller.MediaController;
import com.lorvolia.playaround.controller.PartnerAppController;
import com.lorvolia.playaround.controller.PendingActionController;
import com.lorvolia.playaround.controller.PlayAroundSdkController;
import com.lorvolia.playaround.controller.PlayAroundWebServiceController;
import com.lorvolia.playaround.controller.PlayerController;
import com.lorvolia.playaround.controller.PushMessagingController;
import com.lorvolia.playaround.controller.RealTimeMessagingController;
import com.lorvolia.playaround.controller.RemoteNotificationController;
import com.lorvolia.playaround.controller.SharedPreferencesController;
import com.lorvolia.playaround.controller.SignificantTimeChangeController;
import com.lorvolia.playaround.controller.TimelineController;
import com.lorvolia.playaround.controller.UserController;
import com.lorvolia.playaround.controller.VibratorController;
import com.lorvolia.playaround.service.location.LocationService;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.squareup.otto.Bus;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the application's injected fields; getting them is what creates the scoped controllers.
 */
public final class PlayAroundApplication_MembersInjector implements MembersInjector<PlayAroundApplication> {
  /**
   * Called before any field of this class is set, so members handled by the supertype are in place
   * first.
   */
  private final MembersInjector<PlayAroundApplication> supertypeInjector;
  /**
   * One provider per injected field, declared in the same order in which injectMembers asks them;
   * ApplicationController is asked first and SharedPreferencesService last.
   */
  private final Provider<ApplicationController> applicationControllerProvider;
  private final Provider<SignificantTimeChangeController> significantTimeChangeControllerProvider;
  private final Provider<MediaController> mediaControllerProvider;
  private final Provider<PlayerController> playerControllerProvider;
  private final Provider<ExternalParameterController> externalParameterControllerProvider;
  private final Provider<SharedPreferencesController> sharedPreferencesControllerProvider;
  private final Provider<AudioController> audioControllerProvider;
  private final Provider<DialogController> dialogControllerProvider;
  private final Provider<FriendController> friendControllerProvider;
  private final Provider<UserController> userControllerProvider;
  private final Provider<RemoteNotificationController> remoteNotificationControllerProvider;
  private final Provider<RealTimeMessagingController> realTimeMessagingControllerProvider;
  private final Provider<VibratorController> vibratorControllerProvider;
  private final Provider<PushMessagingController> pushMessagingControllerProvider;
  private final Provider<PlayAroundWebServiceController> playAroundWebServiceControllerProvider;
  private final Provider<TimelineController> timelineControllerProvider;
  private final Provider<PartnerAppController> partnerAppControllerProvider;
  private final Provider<PlayAroundSdkController> playAroundSdkControllerProvider;
  private final Provider<PendingActionController> pendingActionControllerProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<LocationService> locationServiceProvider;
  /**
   * Whatever this provider returns becomes the bus that the application's getBus hands out.
   */
  private final Provider<Bus> busProvider;
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring a field to the wrong provider.
   */
  public PlayAroundApplication_MembersInjector(
      MembersInjector<PlayAroundApplication> supertypeInjector,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<SignificantTimeChangeController> significantTimeChangeControllerProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<ExternalParameterController> externalParameterControllerProvider,
      Provider<SharedPreferencesController> sharedPreferencesControllerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DialogController> dialogControllerProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RemoteNotificationController> remoteNotificationControllerProvider,
      Provider<RealTimeMessagingController> realTimeMessagingControllerProvider,
      Provider<VibratorController> vibratorControllerProvider,
      Provider<PushMessagingController> pushMessagingControllerProvider,
      Provider<PlayAroundWebServiceController> playAroundWebServiceControllerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<PartnerAppController> partnerAppControllerProvider,
      Provider<PlayAroundSdkController> playAroundSdkControllerProvider,
      Provider<PendingActionController> pendingActionControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Bus> busProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    // These asserts run only when the VM has assertions enabled. With assertions disabled, a null
    // argument is stored as is and fails only later, as a NullPointerException when injectMembers
    // calls get() on it, or calls injectMembers on the supertype injector.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert applicationControllerProvider != null;
    this.applicationControllerProvider = applicationControllerProvider;
    assert significantTimeChangeControllerProvider != null;
    this.significantTimeChangeControllerProvider = significantTimeChangeControllerProvider;
    assert mediaControllerProvider != null;
    this.mediaControllerProvider = mediaControllerProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert externalParameterControllerProvider != null;
    this.externalParameterControllerProvider = externalParameterControllerProvider;
    assert sharedPreferencesControllerProvider != null;
    this.sharedPreferencesControllerProvider = sharedPreferencesControllerProvider;
    assert audioControllerProvider != null;
    this.audioControllerProvider = audioControllerProvider;
    assert dialogControllerProvider != null;
    this.dialogControllerProvider = dialogControllerProvider;
    assert friendControllerProvider != null;
    this.friendControllerProvider = friendControllerProvider;
    assert userControllerProvider != null;
    this.userControllerProvider = userControllerProvider;
    assert remoteNotificationControllerProvider != null;
    this.remoteNotificationControllerProvider = remoteNotificationControllerProvider;
    assert realTimeMessagingControllerProvider != null;
    this.realTimeMessagingControllerProvider = realTimeMessagingControllerProvider;
    assert vibratorControllerProvider != null;
    this.vibratorControllerProvider = vibratorControllerProvider;
    assert pushMessagingControllerProvider != null;
    this.pushMessagingControllerProvider = pushMessagingControllerProvider;
    assert playAroundWebServiceControllerProvider != null;
    this.playAroundWebServiceControllerProvider = playAroundWebServiceControllerProvider;
    assert timelineControllerProvider != null;
    this.timelineControllerProvider = timelineControllerProvider;
    assert partnerAppControllerProvider != null;
    this.partnerAppControllerProvider = partnerAppControllerProvider;
    assert playAroundSdkControllerProvider != null;
    this.playAroundSdkControllerProvider = playAroundSdkControllerProvider;
    assert pendingActionControllerProvider != null;
    this.pendingActionControllerProvider = pendingActionControllerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert sharedPreferencesServiceProvider != null;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Assigns package-visible fields directly, so it must be in the same package as the application
   * class.
   */
  @Override
  public void injectMembers(PlayAroundApplication instance) {
    // A null target is rejected before any provider is asked, so nothing is built when there is
    // nothing to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first; the providers below are asked only after this call returns.
    supertypeInjector.injectMembers(instance);
    // Each get() may build its object on that call, so this order decides which controllers come
    // into being first. An exception from any get() ends the method, leaving this field and every
    // field after it unset on the application.
    instance.applicationController = applicationControllerProvider.get();
    instance.significantTimeChangeController = significantTimeChangeControllerProvider.get();
    instance.mediaController = mediaControllerProvider.get();
    instance.playerController = playerControllerProvider.get();
    instance.externalParameterController = externalParameterControllerProvider.get();
    // The application calls initPreferences on this controller right after injection, so this
    // assignment must succeed for onCreate to go on.
    instance.sharedPreferencesController = sharedPreferencesControllerProvider.get();
    instance.audioController = audioControllerProvider.get();
    instance.dialogController = dialogControllerProvider.get();
    instance.friendController = friendControllerProvider.get();
    instance.userController = userControllerProvider.get();
    instance.remoteNotificationController = remoteNotificationControllerProvider.get();
    instance.realTimeMessagingController = realTimeMessagingControllerProvider.get();
    instance.vibratorController = vibratorControllerProvider.get();
    instance.pushMessagingController = pushMessagingControllerProvider.get();
    instance.playAroundWebServiceController = playAroundWebServiceControllerProvider.get();
    instance.timelineController = timelineControllerProvider.get();
    instance.partnerAppController = partnerAppControllerProvider.get();
    instance.playAroundSdkController = playAroundSdkControllerProvider.get();
    instance.pendingActionController = pendingActionControllerProvider.get();
    instance.tracker = trackerProvider.get();
    instance.locationService = locationServiceProvider.get();
    // The application's getBus returns whatever this assigns; until then it returns null.
    instance.bus = busProvider.get();
    // Last assignment; once it returns, onCreate continues with the context setup on the
    // controllers filled above.
    instance.sharedPreferencesService = sharedPreferencesServiceProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor with the same parameters in the same
   * order, so the same assert checks apply.
   */
  public static MembersInjector<PlayAroundApplication> create(
      MembersInjector<PlayAroundApplication> supertypeInjector,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<SignificantTimeChangeController> significantTimeChangeControllerProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<ExternalParameterController> externalParameterControllerProvider,
      Provider<SharedPreferencesController> sharedPreferencesControllerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<DialogController> dialogControllerProvider,
      Provider<FriendController> friendControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RemoteNotificationController> remoteNotificationControllerProvider,
      Provider<RealTimeMessagingController> realTimeMessagingControllerProvider,
      Provider<VibratorController> vibratorControllerProvider,
      Provider<PushMessagingController> pushMessagingControllerProvider,
      Provider<PlayAroundWebServiceController> playAroundWebServiceControllerProvider,
      Provider<TimelineController> timelineControllerProvider,
      Provider<PartnerAppController> partnerAppControllerProvider,
      Provider<PlayAroundSdkController> playAroundSdkControllerProvider,
      Provider<PendingActionController> pendingActionControllerProvider,
      Provider<Tracker> trackerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<Bus> busProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    // Returns a new injector on each call; no instance is shared between calls.
    return new PlayAroundApplication_MembersInjector(supertypeInjector, applicationControllerProvider, significantTimeChangeControllerProvider, mediaControllerProvider, playerControllerProvider, externalParameterControllerProvider, sharedPreferencesControllerProvider, audioControllerProvider, dialogControllerProvider, friendControllerProvider, userControllerProvider, remoteNotificationControllerProvider, realTimeMessagingControllerProvider, vibratorControllerProvider, pushMessagingControllerProvider, playAroundWebServiceControllerProvider, timelineControllerProvider, partnerAppControllerProvider, playAroundSdkControllerProvider, pendingActionControllerProvider, trackerProvider, locationServiceProvider, busProvider, sharedPreferencesServiceProvider);
  }
}
