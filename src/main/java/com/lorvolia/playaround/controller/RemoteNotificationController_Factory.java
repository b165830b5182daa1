/*
 * Dagger Factory for RemoteNotificationController. It keeps six providers and, on every get(),
 * builds a fresh controller from one value of each. The values are taken in the constructor's
 * order: player model, friends model, timeline model, bus, web service and time limiter.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.model.timeline.TimelineModel;
import com.lorvolia.playaround.model.user.FriendsModel;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.webService.PlayAroundWebService;
import com.lorvolia.playaround.util.TimeLimiter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteNotificationController_Factory implements Factory<RemoteNotificationController>
{
  private final Provider<PlayerModel> playerModelProvider;
  private final Provider<FriendsModel> friendsModelProvider;
  private final Provider<TimelineModel> timelineModelProvider;
  private final Provider<Bus> busProvider;
  private final Provider<PlayAroundWebService> webServiceProvider;
  private final Provider<TimeLimiter> timeLimiterProvider;

  public RemoteNotificationController_Factory(Provider<PlayerModel> playerModelProvider, Provider<FriendsModel> friendsModelProvider, Provider<TimelineModel> timelineModelProvider, Provider<Bus> busProvider, Provider<PlayAroundWebService> webServiceProvider, Provider<TimeLimiter> timeLimiterProvider)
  {
    // Null checks that apply only with assertions enabled. Without them, a null provider is stored
    // silently and fails when get() dereferences it.
    assert playerModelProvider != null;
    this.playerModelProvider = playerModelProvider;
    assert friendsModelProvider != null;
    this.friendsModelProvider = friendsModelProvider;
    assert timelineModelProvider != null;
    this.timelineModelProvider = timelineModelProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
    assert timeLimiterProvider != null;
    this.timeLimiterProvider = timeLimiterProvider;
  }

  @Override
  public RemoteNotificationController get()
  {  
    // No caching here. Each call creates a new controller, which registers itself on the bus, so
    // repeated calls lead to repeated handling of the same events.
    return new RemoteNotificationController(playerModelProvider.get(), friendsModelProvider.get(), timelineModelProvider.get(), busProvider.get(), webServiceProvider.get(), timeLimiterProvider.get());
  }

  public static Factory<RemoteNotificationController> create(Provider<PlayerModel> playerModelProvider, Provider<FriendsModel> friendsModelProvider, Provider<TimelineModel> timelineModelProvider, Provider<Bus> busProvider, Provider<PlayAroundWebService> webServiceProvider, Provider<TimeLimiter> timeLimiterProvider)
  {  
    // Static creation method with the same argument order as the constructor, returned as the
    // Factory interface.
    return new RemoteNotificationController_Factory(playerModelProvider, friendsModelProvider, timelineModelProvider, busProvider, webServiceProvider, timeLimiterProvider);
  }
}
