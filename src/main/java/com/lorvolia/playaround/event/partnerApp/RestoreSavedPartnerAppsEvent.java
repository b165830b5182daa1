/*
 * Has no fields, so receivers act on the event type alone.
 */
package com.lorvolia.playaround.event.partnerApp;

public class RestoreSavedPartnerAppsEvent {
}
