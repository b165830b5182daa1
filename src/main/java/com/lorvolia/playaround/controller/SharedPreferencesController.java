/*
 * Links persistence to app lifecycle events on the bus. On pause or a forced-save event, it posts
 * save events for the player, external parameters, friends, partner apps and timeline, but only
 * while a player is logged in. On logout or a clear-all event, it clears the preferences service.
 * initPreferences passes a context to the service's initialize.
 */
package com.lorvolia.playaround.controller;

import android.content.Context;

import com.lorvolia.playaround.event.application.ApplicationDidPauseEvent;
import com.lorvolia.playaround.event.externalParameter.SaveExternalParameterEvent;
import com.lorvolia.playaround.event.partnerApp.SavePartnerAppsEvent;
import com.lorvolia.playaround.event.sharedPreferences.ClearAllSavedDataEvent;
import com.lorvolia.playaround.event.sharedPreferences.ForceSavingSharedPreferencesEvent;
import com.lorvolia.playaround.event.sharedPreferences.SaveAllDataEvent;
import com.lorvolia.playaround.event.timeline.SaveTimelineEventsEvent;
import com.lorvolia.playaround.event.user.friend.SaveFriendsEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLogOutEvent;
import com.lorvolia.playaround.event.user.player.SavePlayerEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.service.sharedPreferences.SharedPreferencesService;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class SharedPreferencesController {

   private static final Logger logger = LoggerFactory.getLogger(SharedPreferencesController.class);

   private SharedPreferencesService preferencesService;
   private PlayerModel playerModel;

   /**
    * Set twice: once by the constructor argument and again by the members injector after
    * construction. Bus registration uses the constructor's value.
    */
   @Inject
   Bus bus;

   @Inject
   public SharedPreferencesController(Bus bus, SharedPreferencesService preferencesService, PlayerModel playerModel) {
      this.bus = bus;
      this.preferencesService = preferencesService;
      this.playerModel = playerModel;
      registerBus();
   }

   public void initPreferences(Context context) {
      preferencesService.initialize(context);
   }

   private void registerBus() {
      bus.register(this);
   }

   @Subscribe
   public void saveAllData(ForceSavingSharedPreferencesEvent event) {
      sendSaveEvents();
   }

   @Subscribe
   public void applicationDidPause(ApplicationDidPauseEvent event) {
      sendSaveEvents();
   }

   @Subscribe
   public void playerDidLogOut(PlayerDidLogOutEvent event) {
      clearPreferences();
   }

   @Subscribe
   public void clearAllSavedData(ClearAllSavedDataEvent event) {
      clearPreferences();
   }

   private void sendSaveEvents() {
      // Nothing is posted when no player is logged in, for example after playerDidLogOut has
      // cleared the store. The five save events are posted in this fixed order.
      if (playerModel.isLoggedIn()) {
         bus.post(new SavePlayerEvent());
         bus.post(new SaveExternalParameterEvent());
         bus.post(new SaveFriendsEvent());
         bus.post(new SavePartnerAppsEvent());
         bus.post(new SaveTimelineEventsEvent());
      }
   }

   /**
    * Package-private, and shared by the logout and clear-all handlers.
    */
   void clearPreferences() {
      preferencesService.clear();
   }
}
