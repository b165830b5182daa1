/*
 * Callback that receives the data string of each incoming real-time message.
 */
package com.lorvolia.playaround.service.realTimeMessaging;

public interface RealTimeMessagingServiceDelegate {

  void onRealTimeMessage(String message);
}
