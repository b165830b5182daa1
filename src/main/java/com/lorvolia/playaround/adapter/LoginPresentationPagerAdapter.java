/*
 * Supplies four pages to a pager. Each page is a new LoginPresentationFragment built without
 * arguments, so every position gets the same kind of page.
 */
package com.lorvolia.playaround.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvolia.playaround.fragment.login.LoginPresentationFragment;

public class LoginPresentationPagerAdapter extends FragmentStatePagerAdapter {
	
	public LoginPresentationPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {		
		return LoginPresentationFragment.newInstance();
	}

	@Override
	public int getCount() {
		return 4;
	}
}
