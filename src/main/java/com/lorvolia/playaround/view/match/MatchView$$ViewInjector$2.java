package com.lorvolia.playaround.view.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the later button; debounced so rapid taps fire once.
 */
class MatchView$$ViewInjector$2 extends DebouncingOnClickListener {
	final MatchView$$ViewInjector injector;
	final MatchView target;

	MatchView$$ViewInjector$2(MatchView$$ViewInjector injector, MatchView target) {
		this.injector = injector;
		this.target = target;
	}

	@Override
	public void doClick(View view) {
		// Forwards to MatchView, which relays to its delegate.
		this.target.onLaterClick();
	}
}
