/*
 * Three game outcomes: a win for either of the two sides, or a draw.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum GameWinner {
    PLAYER,
    PLAYED,
    DRAW;
}
