/*
 * A row with a title and a checkbox image, filled from XML attributes when built; setChecked swaps
 * the image between the checked and unchecked drawables and stores the flag.
 */
package com.lorvolia.playaround.view.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

@SuppressWarnings("ConstantConditions")
public class CheckableButtonView extends RelativeLayout {

	TextView txvTitle;

	ImageView imgvChecked;

	private boolean checked;

	public CheckableButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.view_checkable_button, this);
		ButterKnife.inject(this);

		// Positions 0 and 1 in this attribute array hold the title and the starting checked state,
		// which defaults to unchecked.
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CheckableButtonView, 0, 0);
		try {
			String title = a.getString(0);
			if (title != null) {
				setTitle(title);
			}

			setChecked(a.getBoolean(1, false));
		}
		finally {
			// Recycled in finally so the array is returned even if setting the title throws.
			a.recycle();
		}
	}

	public void setChecked(boolean checked) {
		if (checked) {
			imgvChecked.setImageResource(R.drawable.ic_checkbox_checked);
		} else {
			imgvChecked.setImageResource(R.drawable.ic_checkbox_unchecked);
		}

		this.checked = checked;
	}

	public void setTitle(String title) {
		txvTitle.setText(title);
	}
}
