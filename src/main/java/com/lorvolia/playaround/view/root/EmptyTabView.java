/*
 * Shows an empty-state panel with a title, a body and a button label, filled from XML attributes
 * or from the setters. The constructor inflates the layout into itself, binds the three text
 * views, then reads the EmptyTabView styleable. That order matters: the setters write to the bound
 * views, which are null before injection.
 */
package com.lorvolia.playaround.view.root;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class EmptyTabView extends RelativeLayout {

    TextView titleView;

    TextView bodyView;

    TextView buttonView;


    public EmptyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_empty_tab, this);
        ButterKnife.inject(this);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.EmptyTabView, 0, 0);

        try {

            // Styleable indices 0, 1 and 2 are read as title, body and button title. A missing
            // attribute gives null and leaves the layout's own text in place.
            String title = typedArray.getString(0);

            if (title != null) {
                setTitle(title);
            }

            String body = typedArray.getString(1);

            if (body != null) {
                setBody(body);
            }

            String buttonTitle = typedArray.getString(2);

            if (buttonTitle != null) {
                setButtonTitle(buttonTitle);
            }

        }
        finally {
            // Recycled in finally, so the TypedArray is returned even if a setter throws.
            typedArray.recycle();
        }

    }

    //region Setters
    public void setTitle(String title) {

        titleView.setText(title);

    }

    public void setBody(String body) {

        bodyView.setText(body);

    }

    public void setButtonTitle(String buttonTitle) {

        buttonView.setText(buttonTitle);

    }
    //endregion

}
