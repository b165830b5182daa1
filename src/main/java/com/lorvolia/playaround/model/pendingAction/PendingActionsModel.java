/*
 * Keeps one shared queue of pending actions and fires them when their trigger is reported. Callers
 * add actions, then call triggerEventOccurred with a trigger and a result. The model posts each
 * matching action's success or failure event on the injected Otto bus and drops the actions that
 * have been served. The bus must be injected before any trigger is reported.
 */
package com.lorvolia.playaround.model.pendingAction;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PendingActionsModel {

    @Inject
    Bus bus;

    /**
     * getPendingActions() returns this list itself, so callers share it and can change it.
     */
    List<PendingAction> pendingActions = new ArrayList<>();

    @Inject
    public PendingActionsModel() {

    }

    public List<PendingAction> getPendingActions() {
        return this.pendingActions;
    }

    public void addPendingAction(PendingAction pendingAction) {
        pendingActions.add(pendingAction);
    }

    public boolean hasPendingAction(PendingActionTrigger trigger) {
        boolean hasPendingAction = false;

        for (PendingAction action : pendingActions) {
            if (action.getTrigger() == trigger) {
                hasPendingAction = true;
                break;
            }

        }

        return hasPendingAction;
    }

    public List<PendingAction> getPendingActions(PendingActionTrigger trigger) {
        List<PendingAction> triggerPendingActions = new ArrayList<PendingAction>();

        for (PendingAction action : pendingActions) {
            if (action.getTrigger() == trigger) {
                triggerPendingActions.add(action);
            }

        }

        return triggerPendingActions;
    }

    public void triggerEventOccurred(PendingActionTrigger trigger, PendingActionResult eventResult) {

        // Iterating a filtered copy means removing from pendingActions inside the loop does not
        // disturb this iteration.
        List<PendingAction> triggerPendingActions = this.getPendingActions(trigger);

        if (!triggerPendingActions.isEmpty()) {

            for (PendingAction pendingAction : triggerPendingActions) {

                Boolean removePendingAction = false;

                // An action with no event for the reported result stays queued; for example, a
                // FAILURE report on an action whose failure event is null posts nothing.
                if (eventResult == PendingActionResult.SUCCESS &&
                    pendingAction.getEventToPostOnSuccess() != null) {

                    bus.post(pendingAction.getEventToPostOnSuccess());
                    removePendingAction = true;

                } else if (eventResult == PendingActionResult.FAILURE &&
                           pendingAction.getEventToPostOnFailure() != null) {

                    bus.post(pendingAction.getEventToPostOnFailure());

                    // With onlyForSuccessEvent true, every later failure posts this event again,
                    // until a success with a success event removes the action.
                    if (!pendingAction.isOnlyForSuccessEvent()) {
                        removePendingAction = true;
                    }

                }

                if (removePendingAction) {
                    // PendingAction does not override equals, so this removes this exact instance.
                    pendingActions.remove(pendingAction);
                }

            }

        }

    }

}
