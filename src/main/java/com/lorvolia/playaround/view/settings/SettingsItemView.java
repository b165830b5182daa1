/*
 * A settings row built from XML attributes: it inflates its own layout, binds the icon, title and
 * separator, then applies the title, the icon and the last-in-group flag from the styleable array.
 */
package com.lorvolia.playaround.view.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;

@SuppressWarnings("ConstantConditions")
public class SettingsItemView extends RelativeLayout {

	ImageView imgvIcon;

	TextView txvTitle;

	View vieSeparator;

	public SettingsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.view_settings_item, this);
		ButterKnife.inject(this);

		// Attribute positions 0, 1 and 2 are the title, the icon drawable and the last flag; a
		// missing title or icon leaves the layout's own value in place.
		TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SettingsItemView, 0, 0);
		try {
			String title = a.getString(0);
			if (title != null) {
				setTitle(title);
			}

			Drawable drawable = a.getDrawable(1);
			if (drawable != null) {
				imgvIcon.setImageDrawable(drawable);
			}

			// the last item of a group shows no separator
			boolean last = a.getBoolean(2, false);
			if (last) {
				vieSeparator.setVisibility(GONE);
			} else {
				vieSeparator.setVisibility(VISIBLE);
			}
		}
		finally {
			a.recycle();
		}
	}

	public void setTitle(String title) {
		txvTitle.setText(title);
	}
}
