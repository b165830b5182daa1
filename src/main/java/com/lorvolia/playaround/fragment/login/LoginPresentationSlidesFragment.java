/*
 * Shows one presentation slide image. newInstance stores a drawable resource id in the fragment
 * arguments, and onCreateView inflates the layout, binds the image view through ButterKnife, then
 * reads that id back and sets the drawable. The arguments bundle is the only channel between the
 * two, so the fragment must be created through newInstance.
 */
package com.lorvolia.playaround.fragment.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorvolia.playaround.R;

public class LoginPresentationSlidesFragment extends Fragment {

    @InjectView(R.id.fragment_login_presentation_slides_imgv_slide)
    ImageView imgvSlide;

    /**
     * Bundle key shared by newInstance and onCreateView; both must use the same string.
     */
    private final static String LoginPresentationSlidesTitleFragmentBundleSlideResourceId = "LoginPresentationSlidesTitleFragmentBundleSlideResourceId";

    /**
     * Stores the id in arguments rather than a field so it is still available when the system
     * recreates the fragment.
     */
    public static LoginPresentationSlidesFragment newInstance(int slideResourceId) {

        final LoginPresentationSlidesFragment fragment = new LoginPresentationSlidesFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(LoginPresentationSlidesTitleFragmentBundleSlideResourceId, slideResourceId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_login_presentation_slides, container, false);
        // Must run before imgvSlide is used, since the field stays null until injection.
        ButterKnife.inject(this, view);

        // getArguments() is null if the fragment was not created through newInstance, which would
        // throw here.
        final int slideResourceId = getArguments().getInt(LoginPresentationSlidesTitleFragmentBundleSlideResourceId);
        imgvSlide.setImageDrawable(getResources().getDrawable(slideResourceId));

        return view;
    }

}
