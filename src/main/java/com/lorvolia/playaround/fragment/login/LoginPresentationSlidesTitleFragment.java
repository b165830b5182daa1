/*
 * Shows a slide title in a StrokeTextView and restyles it for one install referrer. newInstance
 * puts the title and a Gson JSON form of the InstallReferrer into the arguments bundle.
 * onCreateView inflates and binds the view, sets the title if present, then parses the referrer
 * back and, only for QUIZ_RUN, switches to the primary color, 23sp text, no shadow and tighter
 * line spacing.
 */
package com.lorvolia.playaround.fragment.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.installReferrer.InstallReferrers;
import com.lorvolia.playaround.util.StrokeTextView;
import com.lorvolia.playaround.util.UnitUtil;

public class LoginPresentationSlidesTitleFragment extends Fragment {

    @InjectView(R.id.fragment_login_presentation_slides_stv_title)
    StrokeTextView stvTitle;

    /**
     * Two bundle keys written by newInstance and read by onCreateView; changing one side alone
     * breaks the round trip.
     */
    private final static String LoginPresentationSlidesTitleFragmentBundleIdTitle = "LoginPresentationSlidesTitleFragmentBundleIdTitle";
    private final static String LoginPresentationSlidesTitleFragmentBundleIdInstallReferrer = "LoginPresentationSlidesTitleFragmentBundleIdInstallReferrer";

    /**
     * The referrer goes through JSON so the object fits in a Bundle as a plain string.
     */
    public static Fragment newInstance(String title, InstallReferrer installReferrer) {

        final LoginPresentationSlidesTitleFragment fragment = new LoginPresentationSlidesTitleFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(LoginPresentationSlidesTitleFragmentBundleIdTitle, title);
        final Gson gson = new Gson();
        // Gson writes a null referrer as the string "null", which parses back to null in
        // onCreateView.
        bundle.putString(LoginPresentationSlidesTitleFragmentBundleIdInstallReferrer, gson.toJson(installReferrer));
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_login_presentation_slides_title, container, false);
        ButterKnife.inject(this, view);

        final String idTitle = getArguments().getString(LoginPresentationSlidesTitleFragmentBundleIdTitle);
        // With no title argument, the text from the layout stays in place.
        if (idTitle != null) {

            stvTitle.setText(idTitle);

        }

        final Gson gson = new Gson();
        final String installReferrerJson = getArguments().getString(LoginPresentationSlidesTitleFragmentBundleIdInstallReferrer);
        // A null or "null" JSON string yields a null referrer, which the next check treats as the
        // default style.
        final InstallReferrer installReferrer = gson.fromJson(installReferrerJson, InstallReferrer.class);

        if (installReferrer != null && installReferrer.getInstallReferer() == InstallReferrers.QUIZ_RUN) {

            stvTitle.setTextColor(getResources().getColor(R.color.Primary));
            stvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
            // A zero radius with a transparent color turns the text shadow off.
            stvTitle.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
            // Adds -5dp, converted to pixels, as extra line spacing with multiplier 1, pulling
            // lines closer together.
            stvTitle.setLineSpacing(UnitUtil.dpToPx(getActivity().getApplicationContext(), -5), 1f);

        }

        return view;
    }

}
