/*
 * Turns dialog-related events posted on the Otto bus into visible UI: a full-screen progress
 * dialog with a spinning image, a two-button choice dialog shown one at a time, toasts, email
 * chooser intents and the new-version screen. The constructor registers the instance with the bus,
 * so each @Subscribe method runs when a matching event is posted. Handlers whose event carries no
 * activity fall back on the activity last given to setActivity, so setActivity must run before
 * such events arrive. The choice dialog's buttons post the event's follow-up events back onto the
 * same bus, closing the loop with other controllers.
 */
package com.lorvolia.playaround.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.activity.NewVersionActivity;
import com.lorvolia.playaround.event.dialog.HideActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowActivityIndicatorDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowBadCredentialsDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowGpsDisabledDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowMultipleChoiceDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowNewVersionDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowNoNetworkDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowProposePartnerAppsDialogEvent;
import com.lorvolia.playaround.event.dialog.ShowSendFeedbackDialogEvent;
import com.lorvolia.playaround.model.user.PlayerModel;
import com.lorvolia.playaround.util.PackageUtil;
import com.lorvolia.playaround.util.UserInformationUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class DialogController {

    private final static Logger logger = LoggerFactory.getLogger(DialogController.class);

    /**
     * Shared event bus, used both to receive dialog requests and to post the follow-up events of
     * the choice dialog's buttons.
     */
    Bus bus;

    /**
     * Fallback activity for events that carry none; null until setActivity runs, and held weakly,
     * so get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityReference;

    /**
     * Read only when building feedback text, to append the current player's id.
     */
    private PlayerModel playerModel;

    /**
     * The progress dialog now on screen, or null when none is shown or after a hide.
     */
    private Dialog activityIndicatorDialog;

    /**
     * Non-null while a choice dialog is open; it acts as the lock that makes
     * showMultipleChoiceDialog refuse a second dialog.
     */
    Dialog multipleChoiceDialog;

    @Inject
    public DialogController(Bus bus,
                            PlayerModel playerModel) {

        this.bus = bus;
        this.playerModel = playerModel;
        // Registering in the constructor means the controller receives events as soon as the
        // injector builds it, with no separate start call.
        registerToBus();
    }

    private void registerToBus() {
        bus.register(this);
    }

    /**
     * Builds a fresh full-screen dialog from the event's context, fills in the message and starts
     * the spinning brand image before showing it.
     */
    @Subscribe
    public void showActivityIndicatorDialog(ShowActivityIndicatorDialogEvent event) {

        // A second show before a hide replaces the first dialog.
        if (activityIndicatorDialog != null) {
            activityIndicatorDialog.dismiss();
        }
        activityIndicatorDialog = new Dialog(event.getContext(), R.style.fullscreenDialog);
        activityIndicatorDialog.setContentView(R.layout.activity_indicator_dialog);

        TextView message = (TextView) activityIndicatorDialog.findViewById(R.id.activity_indicator_message);
        message.setText(event.getMessage());

        ImageView brand = (ImageView) activityIndicatorDialog.findViewById(R.id.brand);
        // Rotates the brand image about its vertical axis, one full turn each 700 ms, repeating
        // without end.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(brand, View.ROTATION_Y, 0, 360).setDuration(700);
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.start();

        activityIndicatorDialog.show();
    }

    /**
     * Dismisses and clears the progress dialog; a hide with nothing shown does nothing, so extra
     * hides are harmless.
     */
    @Subscribe
    public void hideActivityIndicatorDialog(HideActivityIndicatorDialogEvent event) {

        if (activityIndicatorDialog != null) {
            activityIndicatorDialog.dismiss();
            activityIndicatorDialog = null;
        }
    }

    /**
     * Shows a title and message with a positive button and an optional negative one; a click posts
     * that button's follow-up event if any, then dismisses and clears the field so the next
     * request can show a dialog.
     */
    @Subscribe
    public void showMultipleChoiceDialog(final ShowMultipleChoiceDialogEvent event) {

        if (multipleChoiceDialog == null) {

            // Prefers the event's activity; otherwise uses the weakly held one, which requires
            // setActivity to have been called.
            Activity dialogActivity = event.getActivity();
            if (dialogActivity == null) {
                dialogActivity = activityReference.get();
            }

            multipleChoiceDialog = new Dialog(dialogActivity, R.style.fullscreenDialog);
            multipleChoiceDialog.setContentView(R.layout.multiple_choice_dialog);
            // Back dismisses the dialog without a choice; the next request may show one again.
            multipleChoiceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    multipleChoiceDialog = null;
                }
            });

            TextView title = (TextView) multipleChoiceDialog.findViewById(R.id.title);
            title.setText(event.getTitle());

            TextView message = (TextView) multipleChoiceDialog.findViewById(R.id.message);
            message.setText(event.getMessage());

            Button positive = (Button) multipleChoiceDialog.findViewById(R.id.positive_button);
            positive.setText(event.getPositiveButtonText());
            multipleChoiceDialog.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (event.getPositiveEvent() != null) {
                        bus.post(event.getPositiveEvent());
                    }

                    // Clearing the field after dismiss releases the one-dialog lock; without it
                    // every later request would be logged as an error and dropped.
                    multipleChoiceDialog.dismiss();
                    multipleChoiceDialog = null;
                }
            });

            // The negative button appears only when its text is non-null and non-empty; for
            // example, text "" hides it and leaves a single-button dialog.
            if (event.getNegativeButtonText() != null && !event.getNegativeButtonText().isEmpty()) {

                Button negative = (Button) multipleChoiceDialog.findViewById(R.id.negative_button);
                negative.setText(event.getNegativeButtonText());

                multipleChoiceDialog.findViewById(R.id.negative_button).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (event.getNegativeEvent() != null) {
                            bus.post(event.getNegativeEvent());
                        }

                        multipleChoiceDialog.dismiss();
                        multipleChoiceDialog = null;
                    }
                });
            }
            else {
                multipleChoiceDialog.findViewById(R.id.negative_button).setVisibility(View.GONE);
            }

            multipleChoiceDialog.show();
        }
        else {
            // A request made while a dialog is open is dropped, not queued.
            logger.error("Trying to show a dialog, while another one is already shown");
        }
    }

    /**
     * Builds a plain-text feedback email holding device info, app version, player id and optional
     * error details, and opens the system chooser through the event's activity.
     */
    @Subscribe
    public void showSendFeedbackDialog(ShowSendFeedbackDialogEvent event) {

        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@feedback.example"});
        send.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Android");

        String feedbackText = "";

        String errorMessage = null;
        // Only the presence of an error is used: it adds the localized intro line, while the error
        // object itself is not written into the text.
        if (event.getError() != null) {
            errorMessage = event.getActivity().getString(R.string.feedback_error_message_intro);
            feedbackText += errorMessage;
        }

        feedbackText += "\n\n\n-----------------\n" + UserInformationUtil.getDeviceInfo();

        feedbackText += "\nPlayAround version: " + PackageUtil.getVersionName(event.getActivity());

        // The player id is left out when no player is loaded.
        if (playerModel.getPlayer() != null) {
            feedbackText += "\nPlayAround id: " + playerModel.getPlayer().getId();
        }

        // Title and message are added only when both are present, and they are serialized with
        // Gson, so each appears as a JSON string with quotes and escapes.
        if (event.getTitle() != null && event.getMessage() != null) {
            feedbackText += "\nErrorCode: " + new Gson().toJson(event.getTitle());
            feedbackText += "\nErrorMessage: " + new Gson().toJson(event.getMessage());
        }

        send.putExtra(Intent.EXTRA_TEXT, feedbackText);
        // The message/rfc822 type steers the chooser toward apps that handle email.
        send.setType("message/rfc822");
        event.getActivity().startActivity(Intent.createChooser(send, event.getActivity().getString(R.string.send_email)));
    }

    /**
     * Prepares a partnership email whose subject and body come from string resources read through
     * the event's context, then opens the chooser.
     */
    @Subscribe
    public void showProposePartnerAppsDialog(ShowProposePartnerAppsDialogEvent event) {

        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@feedback.example"});
        send.putExtra(Intent.EXTRA_SUBJECT, event.getContext().getString(R.string.partnership_subject));
        send.putExtra(Intent.EXTRA_TEXT, event.getContext().getString(R.string.partnership_hint));

        send.setType("message/rfc822");
        event.getContext().startActivity(Intent.createChooser(send, event.getContext().getString(R.string.send_email)));
    }

    /**
     * Shows a long toast; uses the event's activity when present, otherwise the application
     * context, so the toast can still be shown without a screen.
     */
    @Subscribe
    public void showNoNetworkDialog(ShowNoNetworkDialogEvent event) {

        Context context;

        if (event.getActivity() != null) {
            context = event.getActivity();
        }
        else {
            context = PlayAroundApplication.getInstance();
        }

        Toast.makeText(context, context.getResources().getText(R.string.zombie_camping_desc), Toast.LENGTH_LONG).show();
    }

    /**
     * Reuses the choice dialog by reposting a ShowMultipleChoiceDialogEvent built with only a
     * title, a message and an okay label; it reads the weakly held activity, so setActivity must
     * have run.
     */
    @Subscribe
    public void showGpsDisabledDialog(ShowGpsDisabledDialogEvent event) {

        Activity activity = activityReference.get();
        bus.post(new ShowMultipleChoiceDialogEvent(activity, activity.getString(R.string.gps_disabled_title),
                activity.getString(R.string.gps_disabled_message), activity.getString(R.string.okay)));
    }

    @Subscribe
    public void showBadCredentialsDialog(ShowBadCredentialsDialogEvent event) {

        // Uses the application context in every case, so no activity is needed for this toast.
        Context context = PlayAroundApplication.getInstance();

        Toast.makeText(context, context.getResources().getText(R.string.login_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the new-version screen and passes the version type serialized through Gson.
     */
    @Subscribe
    public void showNewVersionDialog(ShowNewVersionDialogEvent event) {

        // Falls back to the weakly held activity, as the choice dialog does.
        Activity eventActivity = event.getActivity();
        if (eventActivity == null) {
            eventActivity = activityReference.get();
        }

        Intent newAppVersionIntent = new Intent(eventActivity, NewVersionActivity.class);
        // The extra key is a plain string literal; NewVersionActivity has to read the version type
        // under this same key.
        newAppVersionIntent.putExtra("NewVersionActivityBundleKeyNewVersionType", new Gson().toJson(event.getVersionType()));
        eventActivity.startActivity(newAppVersionIntent);
    }

    /**
     * Replaces the fallback activity used by handlers whose events carry none.
     */
    public void setActivity(Activity activity) {
        activityReference = new WeakReference<>(activity);
    }
}
