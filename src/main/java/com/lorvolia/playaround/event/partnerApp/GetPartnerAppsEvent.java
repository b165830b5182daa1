/*
 * Holds no data, so only the type of an instance carries meaning.
 */
package com.lorvolia.playaround.event.partnerApp;

public class GetPartnerAppsEvent {
}
