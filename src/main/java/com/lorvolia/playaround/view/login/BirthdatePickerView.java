/*
 * Date picker panel that reports a chosen birthdate, or a dismissal, to a weakly held delegate.
 * Widgets are bound after inflation, and the button handlers attached by the injector call
 * onOkClick or onCancelClick, so setDelegate must be called before either button is tapped.
 */
package com.lorvolia.playaround.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.view.login.delegate.BirthdatePickerViewDelegate;

import java.lang.ref.WeakReference;

public class BirthdatePickerView extends RelativeLayout {

    DatePicker datePicker;

    private WeakReference<BirthdatePickerViewDelegate> delegate;

    public BirthdatePickerView(Context context) {
        super(context);
    }

    public BirthdatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BirthdatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(BirthdatePickerViewDelegate delegate) {
        this.delegate = new WeakReference<BirthdatePickerViewDelegate>(delegate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void onOkClick() {
        int day = datePicker.getDayOfMonth();
        // DatePicker months are zero-based, so one is added: January gives 0 + 1 = 1.
        int month = datePicker.getMonth() + 1;
        int year = datePicker.getYear();

        // Unpadded month/day/year; March 5, 1990 gives "3/5/1990".
        String birthdate = month + "/" + day + "/" + year;

        // The delegate must still be reachable, since get is dereferenced directly.
        delegate.get().onBirthdateSelected(birthdate);
    }

    public void onCancelClick() {
        delegate.get().onPickerDismissed();
    }
}
