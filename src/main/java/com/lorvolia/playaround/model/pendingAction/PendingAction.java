/*
 * Holds one deferred action: the trigger it waits for and the events to post on the bus when that
 * trigger later reports success or failure. The fields are private with no setters, so an action
 * is fixed once built, and PendingActionsModel matches actions to triggers by this trigger.
 */
package com.lorvolia.playaround.model.pendingAction;

public class PendingAction {

    private PendingActionTrigger trigger;
    private Object eventToPostOnSuccess;
    private Object eventToPostOnFailure;
    /**
     * When true, a failure event is posted but the action stays queued; it must be non-null
     * whenever a failure event is set, because the model unboxes it.
     */
    private Boolean onlyForSuccessEvent;

    public PendingAction(PendingActionTrigger _trigger,
                         Object _eventToPostOnSuccess,
                         Object _eventToPostOnFailure,
                         Boolean _onlyForSuccessEvent) {
        this.trigger = _trigger;
        this.eventToPostOnSuccess = _eventToPostOnSuccess;
        this.eventToPostOnFailure = _eventToPostOnFailure;
        this.onlyForSuccessEvent = _onlyForSuccessEvent;
    }

    public Boolean isOnlyForSuccessEvent() {
        return onlyForSuccessEvent;
    }

    public PendingActionTrigger getTrigger() {
        return trigger;
    }

    public Object getEventToPostOnSuccess() {
        return eventToPostOnSuccess;
    }

    public Object getEventToPostOnFailure() {
        return eventToPostOnFailure;
    }

}
