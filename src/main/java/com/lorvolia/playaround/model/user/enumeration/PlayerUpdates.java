/*
 * Three kinds of player update: settings, mood and nickname.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum PlayerUpdates {
    SETTINGS,
    MOOD,
    NICKNAME
}
