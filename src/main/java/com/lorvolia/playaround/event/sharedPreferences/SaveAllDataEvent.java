/*
 * Holds no data, and only the class of an instance carries meaning.
 */
package com.lorvolia.playaround.event.sharedPreferences;

public class SaveAllDataEvent {
}
