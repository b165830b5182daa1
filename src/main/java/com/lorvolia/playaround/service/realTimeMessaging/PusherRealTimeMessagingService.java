/*
 * Forwards the data of each event on its presence channels to a delegate held through a weak
 * reference. The user, authentication and subscription callbacks do nothing. A nested connection
 * listener logs each connection state change and clears the shared connecting flag once the state
 * is CONNECTED. setDelegate has to run before the first event arrives, because onEvent reads the
 * stored reference directly.
 */
package com.lorvolia.playaround.service.realTimeMessaging;

import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.User;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.lang.ref.WeakReference;
import java.util.Set;

import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class PusherRealTimeMessagingService implements RealTimeMessagingService,
                                                       PresenceChannelEventListener {

  /**
   * Shared with the nested connection listener, which sets it to false when the connection reaches
   * CONNECTED.
   */
  boolean connecting;

  static final Logger logger = LoggerFactory.getLogger(PusherRealTimeMessagingService.class);
  private final PusherConnectionEventListener connectionListener;
  /**
   * A weak reference, so this singleton does not keep the delegate alive; once the delegate is
   * collected, get() returns null.
   */
  private WeakReference<RealTimeMessagingServiceDelegate> delegateRef;

  public PusherRealTimeMessagingService() {
    // The listener holds a strong back-reference to this service so it can update the connecting
    // flag.
    connectionListener = new PusherConnectionEventListener(this);
  }

  @Override
  public void setDelegate(RealTimeMessagingServiceDelegate delegate) {
    // Each call replaces the earlier reference, so only the latest delegate receives messages.
    delegateRef = new WeakReference<>(delegate);
  }

  @Override
  public void onUsersInformationReceived(String channelName, Set<User> users) {

  }

  @Override
  public void userSubscribed(String channelName, User user) {

  }

  @Override
  public void userUnsubscribed(String channelName, User user) {

  }

  @Override
  public void onEvent(String channelName, String eventName, String data) {
    // Only the raw data string is passed on; channel and event names are dropped, so every event
    // on every channel reaches the delegate the same way.
    delegateRef.get().onRealTimeMessage(data);
  }

  @Override
  public void onAuthenticationFailure(String message, Exception e) {

  }

  @Override
  public void onSubscriptionSucceeded(String channelName) {
  }

  /**
   * Static nested class, so it holds no implicit outer instance; the explicit service field gives
   * it access instead.
   */
  private static class PusherConnectionEventListener implements ConnectionEventListener {

    final PusherRealTimeMessagingService service;

    public PusherConnectionEventListener(PusherRealTimeMessagingService service) {

      this.service = service;
    }

    @Override
    public void onConnectionStateChange(ConnectionStateChange change) {
      logger.info("State changed to " + change.getCurrentState() + " from " + change.getPreviousState());
      // Other states, such as DISCONNECTED or CONNECTING, leave the flag unchanged.
      if (change.getCurrentState() == ConnectionState.CONNECTED) {
        service.connecting = false;
      }
    }

    @Override
    public void onError(String message, String code, Exception e) {
      logger.error("Error while connecting to Pusher");
    }
  }
}
