/*
 * Draws one tab of the tab bar: an icon, a title and, in layouts that include it, an unread count
 * badge. The constructor picks one of two layouts from attribute index 2, binds the views, then
 * applies the title (index 0) and icon (index 1). RootView calls setActive to switch the tab's
 * highlight and setUnreadMessagesCount to update the badge.
 */
package com.lorvolia.playaround.view.root;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class TabButtonView extends LinearLayout {

    ImageView iconView;

    TextView titleView;

    TextView unreadCountView;


    public TabButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.TabButtonView, 0, 0);


        try {

            // Layout variant selected by the view's attributes
            int layout = typedArray.getInt(2, 0);

            // Value 1 selects the alternate layout. Any other value, including the default 0, uses
            // the standard one.
            if (layout == 1) {
                inflate(getContext(), R.layout.view_tab_button_alt, this);
            } else {
                inflate(getContext(), R.layout.view_tab_button, this);
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Injection follows inflation, so the fields point at views from whichever layout was
        // chosen.
        ButterKnife.inject(this);

        try {

            String title = typedArray.getString(0);

            if (title != null) {
                setTitle(title);
            }

            Drawable icon = typedArray.getDrawable(1);

            if (icon != null) {
                iconView.setImageDrawable(icon);
            }

        } finally {

            // Recycled in finally, after both the layout choice and the title and icon reads.
            typedArray.recycle();

        }

    }

    //region Interactions with the outside
    public void setUnreadMessagesCount(int unreadMessagesCount) {

        // The count view is optional, so a tab without one ignores the call.
        if (unreadCountView == null) {
            return;
        }

        // Counts above 99 are shown capped: 150 and 100 give "99+", while 42 gives "42". Zero or a
        // negative count hides the badge.
        if (unreadMessagesCount > 0) {

            unreadCountView.setVisibility(VISIBLE);

            String unreadMessagesCountString = Integer.toString(
                    Math.min(unreadMessagesCount, 99));

            if (unreadMessagesCount >= 100) {
                unreadMessagesCountString += "+";
            }

            unreadCountView.setText(unreadMessagesCountString);

        }
        else {

            unreadCountView.setVisibility(GONE);

        }

    }

    public void setTitle(String title) {

        titleView.setText(title);

    }

    public void setActive(boolean active) {

        if (active) {

            // The selected color tints the icon through SRC_IN, which keeps the icon's shape and
            // replaces its colors.
            int color = getResources().getColor(R.color.tab_selected);

            titleView.setTypeface(null, Typeface.BOLD);
            titleView.setTextColor(color);
            iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        }
        else {

            int color = getResources().getColor(R.color.tab_inactive);

            titleView.setTypeface(null, Typeface.NORMAL);
            titleView.setTextColor(color);
            // Clearing the filter restores the drawable's own colors, while the title takes the
            // inactive color.
            iconView.clearColorFilter();

        }

    }

    //endregion

}
