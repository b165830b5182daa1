/*
 * Shows one nearby user as an image and a two-line text of bold name and distance; the constructor
 * inflates the row layout and injects its views, after which setUserInfo fills the text.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.vo.User;

public class PartnerAppUserView extends LinearLayout {
	ImageView imgvUser;
	TextView txvUserInfo;
	
	public PartnerAppUserView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.partner_app_user_view, this);
		ButterKnife.inject(this);
	}

	public ImageView getImgvUser() {
		return imgvUser;
	}

	/**
	 * A null name becomes the text null, since String.valueOf runs before escaping; the distance
	 * follows a line break and a fixed prefix.
	 */
	public void setUserInfo(User user) {
		// The name is escaped so that markup in it is shown as text
		Spanned info = Html.fromHtml("<b>" + TextUtils.htmlEncode(String.valueOf(user.getName())) + "</b>,<br>\u00e0 " +
			user.getDistance());
		txvUserInfo.setText(info);
	}
}
