/*
 * Four game turn states. None has a JSON name, so Gson uses the constant names.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum GameTurn {
    UNDEFINED,
    PLAYER,
    PLAYED,
    NEUTRAL;
}
