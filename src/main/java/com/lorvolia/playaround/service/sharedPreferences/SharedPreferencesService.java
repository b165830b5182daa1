package com.lorvolia.playaround.service.sharedPreferences;

import android.content.Context;

import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;

import java.util.List;

/**
 * Stores and restores app state as JSON; initialize must run before any other call.
 */
public interface SharedPreferencesService {

  /**
   * This method initializes the service with the given context.
   *
   * @param context The application context instance.
   */
  void initialize(Context context);

  /**
   * This method stores the player.
   *
   * @param player The player to store.
   */
  void setPlayer(Player player);

  /**
   * This method stores the external parameter.
   *
   * @param externalParameter The external parameter to store.
   */
  void setExternalParameter(ExternalParameter externalParameter);

  /**
   * This method stores the list of the friends.
   *
   * @param friends The friend list.
   */
  void setFriends(List<Friend> friends);

  /**
   * This method stores the list of partner apps.
   *
   * @param partnerApps The partner apps list.
   */
  void setPartnerApps(List<PartnerApp> partnerApps);

  /**
   * This method stores the list of timeline events.
   *
   * @param timelineEvents The timeline event list.
   */
  void setTimelineEvents(List<TimelineEvent> timelineEvents);

  /**
   * This method gets the stored player.
   *
   * @return The stored player, or null if none is stored.
   */
  Player getPlayer();

  /**
   * This method gets the friend list.
   *
   * @return The friend list, or null if none is stored.
   */
  List<Friend> getFriends();

  /**
   * This method gets the list of partner apps.
   *
   * @return The partner apps list, or null if none is stored.
   */
  List<PartnerApp> getPartnerApps();

  /**
   * This method gets the list of timeline events.
   *
   * @return The timeline event list, or null if none is stored.
   */
  List<TimelineEvent> getTimelineEvents();

  /**
   * This method clears all stored values.
   */
  void clear();
}
