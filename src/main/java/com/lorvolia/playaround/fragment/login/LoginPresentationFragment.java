/*
 * Shows a static login presentation screen by inflating a single layout, with no arguments, state
 * or view binding.
 */
package com.lorvolia.playaround.fragment.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvolia.playaround.R;

public class LoginPresentationFragment extends Fragment {

	public static LoginPresentationFragment newInstance() {

		return new LoginPresentationFragment();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The inflated view is not attached to the container here; passing false leaves attachment
		// to the fragment manager.
		final View view = inflater.inflate(R.layout.fragment_login_presentation, container, false);

		return view;
	}

}
