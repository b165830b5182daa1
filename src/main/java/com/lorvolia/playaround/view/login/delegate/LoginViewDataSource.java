/*
 * Gives the login view a fragment manager and, through ImageLoaderProvider, image loading.
 */
package com.lorvolia.playaround.view.login.delegate;

import android.support.v4.app.FragmentManager;

import com.lorvolia.playaround.util.ImageLoaderProvider;

public interface LoginViewDataSource extends ImageLoaderProvider {
	FragmentManager getLoginFragmentManager();
}
