/*
 * Renders a navigation bar with a title and an optional plus button, configured from XML. The
 * constructor inflates the bar's layout and binds the views. It then reads the NavigationBarView
 * styleable: index 0 is the title and index 1 is the plus button's visibility.
 */
package com.lorvolia.playaround.view.root;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

public class NavigationBarView extends RelativeLayout {

    TextView titleView;

    ImageView plusButtonView;


    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_navigation_bar, this);
        ButterKnife.inject(this);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.NavigationBarView, 0, 0);

        try {

            String title = typedArray.getString(0);

            // A null title leaves the layout's text unchanged.
            if (title != null) {
                setTitle(title);
            }

            // Defaults to false, so the plus button is GONE unless the attribute is true. GONE
            // also removes its layout space, unlike INVISIBLE.
            boolean plusButtonVisible = typedArray.getBoolean(1, false);

            if (plusButtonVisible) {
                plusButtonView.setVisibility(VISIBLE);
            }
            else {
                plusButtonView.setVisibility(GONE);
            }

        }
        finally {
            typedArray.recycle();
        }

    }

    //region Setters
    public void setTitle(String title) {

        titleView.setText(title);

    }
    //endregion

}
