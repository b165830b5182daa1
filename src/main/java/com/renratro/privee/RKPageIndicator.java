package com.renratro.privee;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Every widget that is meant to be used as a page indicator
 * should implement this interface.
 * 
 */
public interface RKPageIndicator extends OnPageChangeListener {}
