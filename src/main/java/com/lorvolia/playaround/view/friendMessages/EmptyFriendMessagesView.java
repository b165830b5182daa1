/*
 * Shows the empty-conversation card: a title, a subtitle and the user's photo, with taps on the
 * photo passed to a delegate. The constructor inflates its own layout and binds the child views
 * right after, so the getters return the bound views once construction has finished.
 * FriendMessagesView fills in these views and supplies the delegate.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.view.friendMessages.delegate.EmptyFriendMessagesViewDelegate;

import java.lang.ref.WeakReference;

public class EmptyFriendMessagesView extends RelativeLayout {

    TextView txvTitle;

    TextView txvSubTitle;

    ImageView imgvUser;

    /**
     * Held weakly so the card does not keep its delegate alive. setDelegate has to run before a
     * photo tap reaches onImgvUserClick, which calls get() on this reference directly.
     */
    private WeakReference<EmptyFriendMessagesViewDelegate> delegate;


    public EmptyFriendMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first because injection looks the ids up inside the inflated
        // children and fails if they are not there.
        inflate(getContext(), R.layout.view_empty_friend_messages, this);
        ButterKnife.inject(this);
    }

    // ==============================================================================================
    // Getters & Setters
    // ==============================================================================================

    public void setDelegate(final EmptyFriendMessagesViewDelegate delegate) { this.delegate = new WeakReference<EmptyFriendMessagesViewDelegate>(delegate); }

    public TextView getTxvTitle() {
        return txvTitle;
    }

    public TextView getTxvSubTitle() {
        return txvSubTitle;
    }

    public ImageView getImgvUser() {
        return imgvUser;
    }

    // ==============================================================================================
    // UI Events
    // ==============================================================================================
    public void onImgvUserClick() {
        // Reached from the injector's photo click listener; the tap becomes a user-details request
        // on the delegate.
        delegate.get().onUserDetailsClick();
    }

}
