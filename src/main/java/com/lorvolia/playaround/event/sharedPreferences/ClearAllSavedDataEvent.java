/*
 * Declares no fields, so receivers act on the type alone.
 */
package com.lorvolia.playaround.event.sharedPreferences;

public class ClearAllSavedDataEvent {
}
