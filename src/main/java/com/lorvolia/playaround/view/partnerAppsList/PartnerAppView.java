/*
 * Renders one row of the partner apps list and turns taps on its launch text or information button
 * into delegate calls tagged with the row's position. Whoever reuses the row must call setPosition
 * and setDelegate before taps arrive, since both handlers read these fields.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.dataSource.PartnerAppsListAdapterDelegate;
import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class PartnerAppView extends RelativeLayout {
	public ImageView imgvPartner;
	public ImageView imgvGradient;
	public TextView txvTitle;
	public TextView txvLaunchApp;
	public LinearLayout llytUsers;
	public TextView btnInformation;
	
	public List<PartnerAppUserView> pauvUsers;
	
	/**
	 * Index of the row in its list; the click handlers report it unchanged to the delegate.
	 */
	private int position;
	/**
	 * Held weakly, so the row does not keep its list owner alive.
	 */
	private WeakReference<PartnerAppViewDelegate> delegate;
	
	public PartnerAppView(Context context) {
		super(context);
		initViews();
	}

	public TextView getBtnInformation() {
		return btnInformation;
	}

	public ImageView getImgvGradient() {
		return imgvGradient;
	}

	public TextView getTxvTitle() {
		return txvTitle;
	}

	public LinearLayout getLlytUsers() {
		return llytUsers;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public TextView getTxvLaunchApp() {
		return txvLaunchApp;
	}

	public List<PartnerAppUserView> getPauvUsers() {
		return pauvUsers;
	}
	
	public ImageView getImgvPartner() {
		return imgvPartner;
	}

	private void initViews() {
		inflate(getContext(), R.layout.partner_app_view, this);
		ButterKnife.inject(this);
	}
	
	public void onTxvLaunchAppClick() {
		delegate.get().onAppClick(position);
	}
	
	public void onBtnInformationClick() {
		delegate.get().onAppInformationClick(position);
	}

	/**
	 * The adapter delegate is stored under the narrower PartnerAppViewDelegate type, which is all
	 * the two click handlers call.
	 */
	public void setDelegate(PartnerAppsListAdapterDelegate delegate) {
		this.delegate = new WeakReference<PartnerAppViewDelegate>(delegate);
	}
}
