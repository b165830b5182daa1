/*
 * Empty class whose instances convey meaning only by their type.
 */
package com.lorvolia.playaround.event.sharedPreferences;

public class ForceSavingSharedPreferencesEvent {
}
