/*
 * Immutable request for a dialog, built by its sender and read through getters. The four-argument
 * form asks for a single button with nothing to post. The seven-argument form adds a second button
 * and the objects to post for each choice.
 */
package com.lorvolia.playaround.event.dialog;

import android.app.Activity;

/**
 * Asks for a dialog with a title, a message and one or two buttons, each posting its event (if
 * any) when pressed.
 */
public class ShowMultipleChoiceDialogEvent {

    /**
     * The activity the dialog is meant to appear over, chosen by the sender.
     */
    private final Activity activity;
    private final String title;
    private final String message;
    private final String positiveButtonText;
    private final String negativeButtonText;
    /**
     * Any object may be used, so the type must be one that some subscriber listens for. Null means
     * nothing is posted.
     */
    private final Object positiveEvent;
    private final Object negativeEvent;

    /**
     * Leaves the negative text and both events null.
     */
    public ShowMultipleChoiceDialogEvent(Activity activity, String title, String message, String positiveButtonText) {
        this(activity, title, message, positiveButtonText, null, null, null);
    }

    public ShowMultipleChoiceDialogEvent(Activity activity, String title, String message, String positiveButtonText,
                                         String negativeButtonText, Object positiveEvent, Object negativeEvent) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.positiveEvent = positiveEvent;
        this.negativeEvent = negativeEvent;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public Object getPositiveEvent() {
        return positiveEvent;
    }

    public Object getNegativeEvent() {
        return negativeEvent;
    }
}
