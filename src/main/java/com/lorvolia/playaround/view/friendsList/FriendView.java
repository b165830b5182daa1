/*
 * A friends-list row that inflates its own layout, binds its widgets, and restyles them for read
 * or unread state. The constructor runs init, so the public fields are usable once construction
 * returns. setIsNew then switches text colour, weight and the unread border together, so a row
 * never shows a mix of both states.
 */
package com.lorvolia.playaround.view.friendsList;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class FriendView extends RelativeLayout {

    public ImageView avatarImage;
    public ImageView unreadBorder;
    public TextView nameText;
    public TextView lastMessageText;
    public TextView timeText;

    public FriendView(Context context) {
        super(context);
        this.init();
    }

    /**
     * Inflating into this must come before inject, because the bound views are the children that
     * inflate adds.
     */
    private void init() {
        inflate(getContext(), R.layout.friends_list_friend_view, this);
        ButterKnife.inject(this);
    }

    /**
     * isNew must be non-null since it is unboxed; true gives orange bold text with the border
     * shown, false gives green normal text with the border removed from layout.
     */
    public void setIsNew(Boolean isNew) {
        if (isNew) {
            nameText.setTextColor(getResources().getColor(R.color.orange));
            timeText.setTextColor(getResources().getColor(R.color.orange));
            lastMessageText.setTextColor(getResources().getColor(R.color.orange));
            nameText.setTypeface(null, Typeface.BOLD);
            lastMessageText.setTypeface(null, Typeface.BOLD);
            unreadBorder.setVisibility(View.VISIBLE);
        }
        else {
            nameText.setTextColor(getResources().getColor(R.color.dark_green));
            timeText.setTextColor(getResources().getColor(R.color.dark_green));
            // In the read state the last message uses green while name and time use dark_green.
            lastMessageText.setTextColor(getResources().getColor(R.color.green));
            // NORMAL is set explicitly because an earlier call with true may have left these views
            // BOLD.
            nameText.setTypeface(null, Typeface.NORMAL);
            lastMessageText.setTypeface(null, Typeface.NORMAL);
            unreadBorder.setVisibility(View.GONE);
        }
    }
}
