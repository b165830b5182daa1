/*
 * Hosts the login screen: three linked pagers with a page indicator, a bottom layout with login
 * buttons, and an info panel that is shown and hidden with animations. Setup runs in a fixed
 * order. onFinishInflate binds the child fields and loads the animations. setDataSource then
 * builds the pager adapters from the data source's fragment manager. Only after that may
 * setInstallReferrer run, because it uses the title adapter. Clicks are forwarded to a weakly held
 * delegate.
 */
package com.lorvolia.playaround.view.login;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.LoginPresentationPagerAdapter;
import com.lorvolia.playaround.adapter.LoginPresentationSlidesPagerAdapter;
import com.lorvolia.playaround.adapter.LoginPresentationSlidesTitlePagerAdapter;
import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.model.installReferrer.InstallReferrers;
import com.lorvolia.playaround.util.SimpleAnimationListener;
import com.lorvolia.playaround.view.login.delegate.LoginViewDataSource;
import com.lorvolia.playaround.view.login.delegate.LoginViewDelegate;
import com.renratro.privee.CirclePageIndicator;
import com.renratro.privee.RKSmartViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class LoginView extends RelativeLayout {

    private Animation layoutAnimation;
    private Animation viewInfoShowAnimation;
    private Animation viewInfoHideAnimation;

    /**
     * Held weakly, so the caller must keep a strong reference or get() returns null.
     */
    WeakReference<LoginViewDelegate> delegate;
    private WeakReference<LoginViewDataSource> dataSource;

    /**
     * Unlike the other two adapters, this one is kept as a field because setInstallReferrer
     * updates it later; it is null until setDataSource has run.
     */
    private LoginPresentationSlidesTitlePagerAdapter titlePagerAdapter;

    /**
     * Fields from layoutInfo down are filled by ButterKnife.inject in onFinishInflate and are null
     * before that.
     */
    RelativeLayout layoutInfo;
    View viewInfo;
    Button buttonInfoClose;
    RKSmartViewPager presentationSlidesTitlePager;
    RKSmartViewPager presentationSlidesPager;
    RKSmartViewPager presentationPager;
    CirclePageIndicator pageIndicator;
    ImageView mockPhoneImage;
    LoginButtonView loginButton;
    LoginButtonView facebookInfoLoginButton;
    
    public LoginView(Context context, AttributeSet atts) {
        super(context, atts);

        return;
    }

    public void setDataSource(LoginViewDataSource dataSource) {

        this.dataSource = new WeakReference<>(dataSource);

        // Pagers are built here rather than in onFinishInflate because the adapters need the data
        // source's fragment manager; the pager fields must already be bound, so this call must
        // follow inflation.
        setupPagers();

        return;
    }

    public void setDelegate(LoginViewDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

        viewInfo.setVisibility(View.GONE);

        loadAnimations();
        setupFacebookInfoListener();

        return;

    }

    private void setupFacebookInfoListener() {

        // Attaches to the inner loginButton of facebookInfoLoginButton rather than the wrapper,
        // routing its taps to onLoginClicked.
        this.facebookInfoLoginButton.loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginView.this.onLoginClicked();
            }
        });

    }

    private void setupPagers() {

        ArrayList<String> titles = new ArrayList<>();
        titles.add(this.getResources().getString(R.string.login_presentation_title_1));
        titles.add(this.getResources().getString(R.string.login_presentation_title_2));
        titles.add(this.getResources().getString(R.string.login_presentation_title_3));
        titles.add(this.getResources().getString(R.string.login_presentation_title_4));

        // Each adapter calls get() on the data source, so the object passed to setDataSource must
        // be non-null and still reachable.
        this.titlePagerAdapter = new LoginPresentationSlidesTitlePagerAdapter(dataSource.get().getLoginFragmentManager(), titles);
        this.presentationSlidesTitlePager.setAdapter(titlePagerAdapter);

        LoginPresentationSlidesPagerAdapter slidesPagerAdapter = new LoginPresentationSlidesPagerAdapter(dataSource.get().getLoginFragmentManager());
        this.presentationSlidesPager.setAdapter(slidesPagerAdapter);

        LoginPresentationPagerAdapter presentationPagerAdapter = new LoginPresentationPagerAdapter(dataSource.get().getLoginFragmentManager());
        this.presentationPager.setAdapter(presentationPagerAdapter);
        // Touches on the main pager also drive the slides and title pagers
        this.presentationPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                presentationSlidesPager.onTouchEvent(event);
                presentationSlidesTitlePager.onTouchEvent(event);
                // Returning false leaves the event unconsumed, so presentationPager still scrolls
                // itself too.
                return false;
            }
        });
        this.presentationPager.setOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionX, float positionY, int various) {

            }

            @Override
            public void onPageSelected(int i) {
                // There is no null check here, so setDelegate must have been called before the
                // user changes page.
                delegate.get().onSlideSelected();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The indicator follows presentationSlidesPager, not presentationPager.
        this.pageIndicator.setViewPager(presentationSlidesPager);
        this.pageIndicator.setStrokeColor(getResources().getColor(R.color.login_page_indicator_stroke));

        return;
    }

    public void animateLayoutIn() {
        this.layoutInfo.startAnimation(layoutAnimation);

        return;
    }

    public void animateOut(final SimpleAnimationListener listener) {

        // Animates layoutInfo from its current translation to one equal to its height. For
        // example, a 400 px tall layout ends 400 px lower. A layout not yet measured has height 0
        // and does not move.
        ObjectAnimator slideOutAnimation = ObjectAnimator.ofFloat(layoutInfo, View.TRANSLATION_Y, layoutInfo.getHeight());
        slideOutAnimation.setDuration(300);
        slideOutAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only on a normal end, not on cancel. It fires at 300 ms, while the fades
                // below last until 500 ms (200 ms delay plus 300 ms), so the listener runs before
                // they finish.
                listener.onAnimationEnd();

                return;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slideOutAnimation.start();

        ObjectAnimator fadePhoneAnimator = ObjectAnimator.ofFloat(mockPhoneImage, ALPHA, 0f, 1f);
        fadePhoneAnimator.setDuration(300);
        fadePhoneAnimator.start();

        Iterator<View> iterator = new ArrayList<View>(Arrays.asList(presentationPager, presentationSlidesPager, presentationSlidesTitlePager, mockPhoneImage)).iterator();
        while (iterator.hasNext()) {

            // Each of the four views fades from opaque to transparent after the shared 200 ms
            // delay.
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(iterator.next(), ALPHA, 1f, 0f);
            fadeAnimator.setDuration(300);
            fadeAnimator.setStartDelay(200);
            fadeAnimator.start();

        }

        return;
    }

    private void loadAnimations() {

        // Loaded once with the application context and reused for every animateLayoutIn, showInfo
        // and hideInfo call.
        layoutAnimation = android.view.animation.AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.login_bottom_layout_in);
        viewInfoShowAnimation = android.view.animation.AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.login_info_show);
        viewInfoHideAnimation = android.view.animation.AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.login_info_hide);

        return;
    }

    public void onLoginClicked() {

        // Does nothing before setDelegate; after it, the call depends on the delegate still being
        // reachable.
        if (this.delegate != null) {
            this.delegate.get().onFacebookLoginClick();
        }

    }

    public void onInfoClicked() {

        if (this.delegate != null) {
            this.delegate.get().onInfoClick();
        }

    }

    public void onInfoCloseClicked() {

        if (this.delegate != null) {
            this.delegate.get().onInfoCloseClick();
        }

    }

    public void showInfo() {

        // The view is made visible before the show animation starts, so the animation is drawn.
        this.viewInfo.setVisibility(View.VISIBLE);
        this.viewInfo.startAnimation(viewInfoShowAnimation);

        return;
    }

    public void hideInfo() {

        this.viewInfo.setVisibility(View.INVISIBLE);
        this.viewInfo.startAnimation(viewInfoHideAnimation);

        return;

    }

    public void setInstallReferrer(InstallReferrer ir) {

        this.loginButton.setInstallReferrer(ir);
        this.facebookInfoLoginButton.setInstallReferrer(ir);

        // Only the QUIZ_RUN referrer is handed to the title adapter and swaps in the quiz
        // background; both buttons receive the referrer in every case.
        if (ir.getInstallReferer() == InstallReferrers.QUIZ_RUN) {

            this.titlePagerAdapter.setInstallReferrer(ir);
            this.titlePagerAdapter.notifyDataSetChanged();

            this.setBackgroundResource(R.drawable.img_login_background_quiz);

        } else {

            // Other referrers refresh the titles without passing a new referrer, so the adapter
            // keeps any referrer it was given before; resource id 0 clears the background.
            this.titlePagerAdapter.notifyDataSetChanged();
            this.setBackgroundResource(0);

        }
    }
}
