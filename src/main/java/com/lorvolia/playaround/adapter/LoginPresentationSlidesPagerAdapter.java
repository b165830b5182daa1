/*
 * Supplies four slide fragments, each built from one drawable in a fixed list: position 0 gets
 * landing_screen, 1 multiplayer_screen, 2 chat_screen and 3 ps_screen.
 */
package com.lorvolia.playaround.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.fragment.login.LoginPresentationSlidesFragment;

import java.util.ArrayList;

public class LoginPresentationSlidesPagerAdapter extends FragmentStatePagerAdapter {
	private final ArrayList<Integer> resourceIds;
	
	public LoginPresentationSlidesPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
		
		resourceIds = new ArrayList<Integer>();
		resourceIds.add(R.drawable.landing_screen);
		resourceIds.add(R.drawable.multiplayer_screen);
		resourceIds.add(R.drawable.chat_screen);
		resourceIds.add(R.drawable.ps_screen);
	}

	@Override
	public Fragment getItem(int position) {		
		return LoginPresentationSlidesFragment.newInstance(this.resourceIds.get(position));
	}

	@Override
	public int getCount() {
		// Must stay equal to the size of resourceIds; a larger count would make getItem throw
		// IndexOutOfBoundsException.
		return 4;
	}
}
