/*
 * Shows one partner app row, whose subviews are bound at construction and filled by the caller
 * through the getters. A tap on the launch label reports the row's position to the weakly held
 * delegate. The caller therefore sets both position and delegate before the row can be tapped.
 */
package com.lorvolia.playaround.view.userDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.view.userDetails.delegate.UserDetailsPartnerAppViewDelegate;

import java.lang.ref.WeakReference;

public class UserDetailsPartnerAppView extends RelativeLayout {

	@InjectView(R.id.imgv_icon)
	ImageView iconView;

	@InjectView(R.id.txv_app_name)
	TextView appNameView;

	@InjectView(R.id.txv_nickname)
	TextView nicknameView;

	@InjectView(R.id.txv_launch_app)
	TextView launchAppView;

	private WeakReference<UserDetailsPartnerAppViewDelegate> delegate;

	/**
	 * Index the caller assigns; it is passed back unchanged on a launch tap.
	 */
	private int position;

	public UserDetailsPartnerAppView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.view_user_details_partner_app, this);
		ButterKnife.inject(this);
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public TextView getTxvLaunchApp() {
		return launchAppView;
	}

	public void setDelegate(UserDetailsPartnerAppViewDelegate delegate) {
		this.delegate = new WeakReference<UserDetailsPartnerAppViewDelegate>(delegate);
	}

	public ImageView getImgvIcon() {
		return iconView;
	}

	public TextView getTxvAppName() {
		return appNameView;
	}

	public TextView getTxvNickname() {
		return nicknameView;
	}

	/**
	 * Reached through the injector's click listener; setDelegate must have been called, as the
	 * reference is read without a null check.
	 */
	@OnClick(R.id.txv_launch_app)
	public void launchApp() {
		delegate.get().onPartnerAppClicked(position);
	}
}
