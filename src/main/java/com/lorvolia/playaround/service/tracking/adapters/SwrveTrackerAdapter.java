/*
 * Forwards tracking calls to the Swrve SDK singleton. startSession creates the SDK session with
 * the id, secret and push sender id from the constant classes. The event, lifecycle and flush
 * methods pass straight through to the SDK. The three user methods each build a small string map
 * and send it with userUpdate. initialize and trackOnce do nothing.
 */
package com.lorvolia.playaround.service.tracking.adapters;

import android.app.Activity;
import android.content.Context;

import com.lorvolia.playaround.constant.GcmConstant;
import com.lorvolia.playaround.constant.TrackingConstant;
import com.lorvolia.playaround.model.user.enumeration.Gender;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.tracking.Tracker;
import com.swrve.sdk.SwrveInstance;
import com.swrve.sdk.config.SwrveConfig;

import java.util.HashMap;
import java.util.Map;

public class SwrveTrackerAdapter implements Tracker {

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void trackEvent(String eventName) {
      SwrveInstance.getInstance().event(eventName);
    }

    @Override
    public String getName() {return "Swrve";}

    @Override
    public void startSession(Activity activity) {
      // SwrveConfig.withPush builds the session config with push enabled for the GCM sender id.
      SwrveInstance.getInstance().onCreate(activity,TrackingConstant.getTrackingId(),TrackingConstant.getTrackingSecret(), SwrveConfig.withPush(GcmConstant.getGcmSenderId()));
    }

    @Override
    public void onBackground(Context context) {
      SwrveInstance.getInstance().onBackground();
    }

    @Override
    public void onResume(Activity activity) {
      SwrveInstance.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
      SwrveInstance.getInstance().onPause(activity);
    }

    @Override
    public void flush() {
      // Sends the events the SDK has queued so far.
      SwrveInstance.getInstance().sendQueuedEvents();
    }

    @Override
    public void trackOnce(String eventName) {

    }

  @Override
  public void updateFriendCount(int friendCount) {
      Map<String, String>  friendCountDictionary  = new HashMap<>();
      // userUpdate takes string values, so the count is converted; for example, 12 is sent as
      // "12".
      friendCountDictionary.put("friend_count",Integer.toString(friendCount));
      SwrveInstance.getInstance().userUpdate(friendCountDictionary);
  }

  @Override
  public void identifyPlayer(Player player) {
      Map<String, String> player_info = new HashMap<>();
      player_info.put("facebook_id",player.getFacebookId());
      // Any gender other than MALE, including null, is sent as "F".
      player_info.put("gender",player.getGender() == Gender.MALE ? "M" : "F");
      if(player.getBirthDate()!=null && !player.getBirthDate().isEmpty()) {
          String birthDate = player.getBirthDate();
          // Keeps the text after the last slash, so a value shaped dd/mm/yyyy gives only yyyy;
          // with no slash, lastIndexOf returns -1, and substring(0) sends the whole value.
          player_info.put("birth_year",birthDate.substring(birthDate.lastIndexOf('/') + 1));
      }
      SwrveInstance.getInstance().userUpdate(player_info);
  }

  @Override
  public void setReferrer(String referrer) {
      Map<String, String> referrer_info = new HashMap<>();
      // The referrer is sent as a single user attribute under the key "referrer".
      referrer_info.put("referrer",referrer);
      SwrveInstance.getInstance().userUpdate(referrer_info);
  }
}
