/*
 * Plain enumeration of eight sound identifiers with no fields or behaviour.
 */
package com.lorvolia.playaround.model.audio;

public enum Sound {
    UNDEFINED,
    CORRECT_ANSWER,
    INCORRECT_ANSWER,
    START_GAME,
    TAKE_CHALLENGE,
    CHOOSE_THEME,
    TIMEOUT,
    EXTRA
}
