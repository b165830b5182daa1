/*
 * Supplies four title fragments. Each is built from the title at its position and from whatever
 * install referrer is set when the fragment is created.
 */
package com.lorvolia.playaround.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvolia.playaround.fragment.login.LoginPresentationSlidesTitleFragment;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;

import java.util.ArrayList;

public class LoginPresentationSlidesTitlePagerAdapter extends FragmentStatePagerAdapter {
	private final ArrayList<String> titles;

	private InstallReferrer installReferrer;
	
	/**
	 * titles must hold at least four entries, since getCount reports four and getItem indexes by
	 * position.
	 */
	public LoginPresentationSlidesTitlePagerAdapter(FragmentManager fragmentManager, ArrayList<String> titles) {
		super(fragmentManager);

		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {		
		return LoginPresentationSlidesTitleFragment.newInstance(this.titles.get(position), this.installReferrer);
	}

	@Override
	public int getCount() {
		return 4;
	}
	
	/**
	 * Only fragments created after this call receive the new referrer; pages already built keep
	 * the value they were given.
	 */
	public void setInstallReferrer(InstallReferrer installReferrer) {
		this.installReferrer = installReferrer;
	}
}
