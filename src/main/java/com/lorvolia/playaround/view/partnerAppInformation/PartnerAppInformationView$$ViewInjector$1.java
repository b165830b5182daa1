package com.lorvolia.playaround.view.partnerAppInformation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the close button.
 */
class PartnerAppInformationView$$ViewInjector$1 extends DebouncingOnClickListener {
	final PartnerAppInformationView$$ViewInjector injector;
	final PartnerAppInformationView target;

	PartnerAppInformationView$$ViewInjector$1(PartnerAppInformationView$$ViewInjector injector, PartnerAppInformationView target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		// Forwards to the view, which calls the delegate's close.
		this.target.onCloseClick();
	}
}
