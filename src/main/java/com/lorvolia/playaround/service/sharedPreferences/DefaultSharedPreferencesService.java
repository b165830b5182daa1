/*
 * Persists the player, external parameter, friends, partner apps and timeline events as JSON
 * strings in one private SharedPreferences file, and reads back all of them except the external
 * parameter. Every setter goes through save, which serializes with the injected Gson and writes
 * with apply. initialize must run first: save only logs an error while no context is set, but the
 * getters and clear use the preferences field directly. The getters return null when their key is
 * absent, and the list getters deserialize through a TypeToken so the elements come back as the
 * right class.
 */
package com.lorvolia.playaround.service.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvolia.playaround.model.externalParameter.vo.ExternalParameter;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class DefaultSharedPreferencesService implements SharedPreferencesService {

    private static final Logger logger = LoggerFactory.getLogger(DefaultSharedPreferencesService.class);

    /**
     * Set only in initialize; save checks this field, not preferences, to decide whether a write
     * can happen.
     */
    private Context context;
    private SharedPreferences preferences;
    private Gson gson;

    @Inject
    public DefaultSharedPreferencesService(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void initialize(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app; every key used below starts with this file
        // name.
        preferences = context.getSharedPreferences("com.lorvolia.playaround.constant.sharedpreferences.default", Context.MODE_PRIVATE);
    }

    @Override
    public void setPlayer(Player player) {
        save(player, "com.lorvolia.playaround.constant.sharedpreferences.default.player");
    }

    @Override
    public void setExternalParameter(ExternalParameter externalParameter) {
        save(externalParameter, "com.lorvolia.playaround.constant.sharedpreferences.default.externalparameter");
    }

    @Override
    public void setFriends(List<Friend> friends) {
        save(friends, "com.lorvolia.playaround.constant.sharedpreferences.default.friends");
    }

    @Override
    public void setPartnerApps(List<PartnerApp> partnerApps) {
        save(partnerApps, "com.lorvolia.playaround.constant.sharedpreferences.default.partnerapps");
    }
    
    @Override
    public void setTimelineEvents(List<TimelineEvent> timelineEvents) {
        save(timelineEvents, "com.lorvolia.playaround.constant.sharedpreferences.default.timelineevents");
    }

    /**
     * Boolean values are stored natively and everything else as a JSON string; a null value is
     * written as the JSON text null, which the getters decode back to null.
     */
    private void save(Object value, String key) {
        if(context != null) {
            SharedPreferences.Editor editor = preferences.edit();

            // None of the setters here passes a Boolean, but this branch keeps a boolean readable
            // with getBoolean rather than as JSON.
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, gson.toJson(value));
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getter called right after sees the new value.
            editor.apply();
        } else {
            logger.error("No context set");
        }
    }

    @Override
    public Player getPlayer() {
        String json = preferences.getString("com.lorvolia.playaround.constant.sharedpreferences.default.player", null);
        return json != null ? gson.fromJson(json, Player.class) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Friend> getFriends() {
        // The anonymous TypeToken subclass keeps ArrayList<Friend> at runtime; with a raw list
        // type, Gson would build maps instead of Friend objects.
        Type type = new TypeToken<ArrayList<Friend>>(){}.getType();
        String json = preferences.getString("com.lorvolia.playaround.constant.sharedpreferences.default.friends", null);
        return json != null ? (List<Friend>) gson.fromJson(json, type) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PartnerApp> getPartnerApps() {
        Type type = new TypeToken<ArrayList<PartnerApp>>(){}.getType();
        String json = preferences.getString("com.lorvolia.playaround.constant.sharedpreferences.default.partnerapps", null);
        return json != null ? (List<PartnerApp>) gson.fromJson(json, type) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TimelineEvent> getTimelineEvents() {
        Type type = new TypeToken<ArrayList<TimelineEvent>>(){}.getType();
        String json = preferences.getString("com.lorvolia.playaround.constant.sharedpreferences.default.timelineevents", null);
        return json != null ? (List<TimelineEvent>) gson.fromJson(json, type) : null;
    }


    @Override
    public void clear() {
        // Removes every key in this preferences file, not only the five keys that the setters
        // write.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
