/*
 * Real-time messaging contract whose only operation registers the delegate for incoming messages.
 */
package com.lorvolia.playaround.service.realTimeMessaging;

public interface RealTimeMessagingService {

  void setDelegate(RealTimeMessagingServiceDelegate delegate);

}
