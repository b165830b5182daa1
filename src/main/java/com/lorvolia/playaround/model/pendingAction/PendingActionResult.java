/*
 * Outcome reported with a trigger; it picks which event of a pending action is posted.
 */
package com.lorvolia.playaround.model.pendingAction;

public enum PendingActionResult {
    SUCCESS,
    FAILURE
}
