/*
 * Builds a PendingAction from a trigger, a data object and a blocking flag, and exposes it through
 * a single getter.
 */
package com.lorvolia.playaround.event.pendingAction;

import com.lorvolia.playaround.model.pendingAction.PendingAction;
import com.lorvolia.playaround.model.pendingAction.PendingActionTrigger;

public class AddPendingActionEvent {
    private PendingAction pendingAction;

    /**
     * The third PendingAction argument is fixed at null, so callers cannot set it through this
     * event.
     */
    public AddPendingActionEvent(PendingActionTrigger trigger, Object data, Boolean isBlocking) {
        //Create a new pending action from the given parameters.
        pendingAction = new PendingAction(trigger, data, null, isBlocking);
    }

    public PendingAction getPendingAction() {
        return pendingAction;
    }
}
