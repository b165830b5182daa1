/*
 * Builds one message row. It inflates its layout into itself on construction, binds the photo,
 * text and timestamp views to public fields for whoever fills the row, and reports taps on the
 * played photo to a delegate as onMessageClick.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.view.friendMessages.delegate.MessageViewDelegate;

import java.lang.ref.WeakReference;

public class MessageView extends RelativeLayout {

    public ImageView imgvPlayed;

    public ImageView imgvPlayer;

    public TextView txvMessagePlayer;

    public TextView txvMessagePlayed;

    public TextView txvPlayerTimestamp;

    public TextView txvPlayedTimestamp;

    /**
     * Held weakly so the row does not keep its delegate alive. setDelegate has to run before the
     * played photo is tapped, because onImgvPlayedClick calls get() on this reference directly.
     */
    private WeakReference<MessageViewDelegate> delegate;


    public MessageView(Context context) {
        super(context);
        initView();
    }

    public void setDelegate(final MessageViewDelegate delegate) { this.delegate = new WeakReference<MessageViewDelegate>(delegate); }

    // ==============================================================================================
    // Private
    // ==============================================================================================

    private void initView() {
        // Inflating with this as the root attaches the layout's children to the row; injection
        // must follow so their ids can be found.
        inflate(getContext(), R.layout.view_message, this);
        ButterKnife.inject(this);
    }

    // ==============================================================================================
    // UI Events
    // ==============================================================================================
    public void onImgvPlayedClick() {
        delegate.get().onMessageClick();
    }

}
