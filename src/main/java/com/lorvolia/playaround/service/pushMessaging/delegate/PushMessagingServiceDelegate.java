package com.lorvolia.playaround.service.pushMessaging.delegate;

/**
 * Receives the body of each push message; implementations decide what to do with it.
 */
public interface PushMessagingServiceDelegate {

  /**
   * This method is called when a push message is received.
   *
   * @param message The body of the push message.
   */
  void onPushMessage(String message);

}
