/*
 * Empty class whose instances carry meaning only through their type.
 */
package com.lorvolia.playaround.event.partnerApp;

public class SavePartnerAppsEvent {
}
