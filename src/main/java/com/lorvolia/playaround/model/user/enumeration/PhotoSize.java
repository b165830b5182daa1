/*
 * Three photo size choices, from small to large.
 */
package com.lorvolia.playaround.model.user.enumeration;

public enum PhotoSize {
    SMALL,
    MEDIUM,
    LARGE
}
