/*
 * Translates bus events about login, session restore, the root activity resuming and the back
 * button into PendingActionsModel calls. New actions are added to the model as they arrive. Each
 * other event reports a trigger with a SUCCESS or FAILURE result, so the model can act on its
 * stored actions. The controller keeps no state of its own beyond the model reference.
 */
package com.lorvolia.playaround.controller;

import com.lorvolia.playaround.event.pendingAction.AddPendingActionEvent;
import com.lorvolia.playaround.event.root.RootActivityResumedEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidFailToLoginEvent;
import com.lorvolia.playaround.event.user.player.PlayerDidLoginSuccessfullyEvent;
import com.lorvolia.playaround.event.user.player.PlayerSessionRestoredSuccessfullyEvent;
import com.lorvolia.playaround.event.userDetails.DidTapBackButtonEvent;
import com.lorvolia.playaround.model.pendingAction.PendingActionResult;
import com.lorvolia.playaround.model.pendingAction.PendingActionTrigger;
import com.lorvolia.playaround.model.pendingAction.PendingActionsModel;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PendingActionController {

    private final PendingActionsModel actionsModel;

    @Inject
    public PendingActionController(PendingActionsModel actionsModel, Bus bus) {
        this.actionsModel = actionsModel;
        // The bus is used only to register and is not kept; the handlers can receive events once
        // construction finishes.
        bus.register(this);
    }

    @Subscribe
    public void addPendingAction(AddPendingActionEvent event) {
        actionsModel.addPendingAction(event.getPendingAction());
    }

    @Subscribe
    public void playerDidLoginSuccessfully(PlayerDidLoginSuccessfullyEvent event) {
        actionsModel.triggerEventOccurred(PendingActionTrigger.LOGIN, PendingActionResult.SUCCESS);
    }

    @Subscribe
    public void playerSessionRestoredSuccessfully(PlayerSessionRestoredSuccessfullyEvent event) {
        // A fresh login and a restored session both report LOGIN with SUCCESS, so the model cannot
        // tell them apart.
        actionsModel.triggerEventOccurred(PendingActionTrigger.LOGIN, PendingActionResult.SUCCESS);
    }

    @Subscribe
    public void playerDidFailToLogin(PlayerDidFailToLoginEvent event) {
        actionsModel.triggerEventOccurred(PendingActionTrigger.LOGIN, PendingActionResult.FAILURE);
    }

    @Subscribe
    public void rootActivityResumed(RootActivityResumedEvent event) {
        actionsModel.triggerEventOccurred(PendingActionTrigger.ROOT_ACTIVITY_RESUMED, PendingActionResult.SUCCESS);
    }

    @Subscribe
    public void didTapBackButton(DidTapBackButtonEvent event) {
        actionsModel.triggerEventOccurred(PendingActionTrigger.BACK_BUTTON_TAPPED, PendingActionResult.SUCCESS);
    }

}
