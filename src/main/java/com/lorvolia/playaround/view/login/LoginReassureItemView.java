/*
 * An icon-and-text item configured from XML attributes. The constructor inflates the item layout,
 * binds the three widgets, then reads title, body and icon from the view's styled attributes,
 * applying only those that are set. setTitle and setBody can change the text afterwards.
 */
package com.lorvolia.playaround.view.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class LoginReassureItemView extends RelativeLayout {

    TextView titleText;
    TextView bodyText;
    ImageView iconImage;

    public LoginReassureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.login_reassure_item_view, this);
        ButterKnife.inject(this);

        // Default style attribute and default style resource are both 0, so values come only from
        // the XML attributes and the theme.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.LoginReassureItemView,
                0, 0);

        try {
            // Indexes 0, 1 and 2 read the styleable's entries by position, so they must follow the
            // order the attributes are declared in; an unset title leaves the layout's text.
            String titleText = a.getString(0);
            if (titleText != null) {
                this.setTitle(titleText);
            }
            String bodyText = a.getString(1);
            if (bodyText != null) {
                this.setBody(bodyText);
            }
            Drawable iconDrawable = a.getDrawable(2);
            if (iconDrawable != null) {
                iconImage.setImageDrawable(iconDrawable);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if applying a value throws.
            a.recycle();
        }
    }

    public void setTitle(String text) {
        titleText.setText(text);
    }

    public void setBody(String text) {
        bodyText.setText(text);
    }
}
