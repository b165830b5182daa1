/*
 * Shows a reassurance screen with a login button and a close control, and passes both clicks to a
 * delegate. loginButtonView is bound in onFinishInflate, so setInstallReferrer works only after
 * inflation. The delegate is held weakly, so the caller must keep its own reference to it.
 */
package com.lorvolia.playaround.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.model.installReferrer.InstallReferrer;
import com.lorvolia.playaround.view.login.delegate.LoginReassureViewDataSource;
import com.lorvolia.playaround.view.login.delegate.LoginReassureViewDelegate;

import java.lang.ref.WeakReference;

public class LoginReassureView extends RelativeLayout {

    LoginButtonView loginButtonView;

    private WeakReference<LoginReassureViewDataSource> dataSource;
    private WeakReference<LoginReassureViewDelegate> delegate;

    public LoginReassureView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public void setDataSource(LoginReassureViewDataSource dataSource) {

        this.dataSource = new WeakReference<>(dataSource);

    }

    public void setDelegate(LoginReassureViewDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

    }

    public void onCloseClicked() {

        // Needs setDelegate to have run and the delegate to still be reachable; otherwise delegate
        // or the result of get() is null here.
        this.delegate.get().onReassureSkip();

    }

    public void onLoginClicked() {

        this.delegate.get().onReassureContinue();

    }

    public void setInstallReferrer(InstallReferrer ir) {

        this.loginButtonView.setInstallReferrer(ir);

    }

}
