/*
 * Has no state, so an instance signals only through its class.
 */
package com.lorvolia.playaround.event.login;

public class ShowLoginBirthdatePickerDialogEvent {
}
