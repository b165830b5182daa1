/*
 * Generic subclass that forwards its value unchanged to the ValueChangeEvent constructor.
 */
package com.lorvolia.playaround.event.user;

import com.lorvolia.playaround.event.ValueChangeEvent;

public class UsersDidChangeEvent<T> extends ValueChangeEvent<T> {

    public UsersDidChangeEvent(T value) {
        super(value);
    }
}
