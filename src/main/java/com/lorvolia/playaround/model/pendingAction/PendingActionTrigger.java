/*
 * Moments a pending action can wait for; actions are matched to these with ==.
 */
package com.lorvolia.playaround.model.pendingAction;

public enum PendingActionTrigger {

    LOGIN,
    ROOT_ACTIVITY_RESUMED,
    LOGIN_BROADCAST_SENT,
    BACK_BUTTON_TAPPED

}
