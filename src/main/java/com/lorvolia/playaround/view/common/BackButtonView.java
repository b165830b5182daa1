/*
 * Back button layout whose caption comes from a format string and a part the caller supplies; the
 * whole button is hidden when that part is null.
 */
package com.lorvolia.playaround.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvolia.playaround.R;

import butterknife.ButterKnife;

public class BackButtonView extends RelativeLayout {

    TextView backText;
    ImageView backLabel;

    public BackButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children must be inflated into this view before ButterKnife.inject can find them by
        // ID.
        inflate(getContext(), R.layout.view_back_button, this);
        ButterKnife.inject(this);
    }

    public void setBackButton(String backButtonCaptionPart) {
        if (backButtonCaptionPart != null) {
            backText.setVisibility(View.VISIBLE);
            backLabel.setVisibility(View.VISIBLE);
            // The caption part fills the placeholder in the view_back_btn_title string resource.
            backText.setText(String.format(getResources().getString(R.string.view_back_btn_title), backButtonCaptionPart));
        } else {
            backLabel.setVisibility(View.GONE);
            backText.setVisibility(View.GONE);
        }
    }
}
