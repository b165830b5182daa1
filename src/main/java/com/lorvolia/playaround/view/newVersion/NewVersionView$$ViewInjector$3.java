package com.lorvolia.playaround.view.newVersion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the optional close button.
 */
class NewVersionView$$ViewInjector$3 extends DebouncingOnClickListener {
	final NewVersionView$$ViewInjector injector;
	final NewVersionView target;

	NewVersionView$$ViewInjector$3(NewVersionView$$ViewInjector injector, NewVersionView target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		// Forwards to NewVersionView, which calls the delegate's onDismiss.
		this.target.onCloseClick();
	}
}
