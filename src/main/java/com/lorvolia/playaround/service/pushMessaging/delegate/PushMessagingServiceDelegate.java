package com.lorvolia.playaround.service.pushMessaging.delegate;

/**
 * Receives the device's push registration id; implementations decide what to do with it.
 */
public interface PushMessagingServiceDelegate {

  /**
   * This method is called when the device is registered for push messages.
   *
   * @param registrationId The registration id of the device.
   */
  void onRegistered(String registrationId);

}
