/*
 * Two-choice picker panel that forwards a female or male selection to a weakly held delegate. It
 * holds no widget fields; onFinishInflate runs the injector only to attach the button click
 * handlers, which call onFemaleClick and onMaleClick.
 */
package com.lorvolia.playaround.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.view.login.delegate.GenderPickerViewDelegate;

import java.lang.ref.WeakReference;

public class GenderPickerView extends RelativeLayout {

    private WeakReference<GenderPickerViewDelegate> delegate;

    public GenderPickerView(Context context) {
        super(context);
    }

    public GenderPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenderPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before either button is tapped, because both click methods dereference this
     * reference.
     */
    public void setDelegate(GenderPickerViewDelegate delegate) {
        this.delegate = new WeakReference<GenderPickerViewDelegate>(delegate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void onFemaleClick() {
        delegate.get().onFemaleSelected();
    }

    public void onMaleClick() {
        delegate.get().onMaleSelected();
    }
}
