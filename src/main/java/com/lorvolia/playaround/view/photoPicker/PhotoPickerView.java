/*
 * Container view for the photo picker whose cancel button, wired by Butter Knife during inflation,
 * reports to a weakly held delegate. setDataSource stores the data source weakly and then calls
 * reloadData.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerView extends RelativeLayout {

    private static final Logger log = LoggerFactory.getLogger(PhotoPickerView.class);

    private WeakReference<PhotoPickerViewDelegate> delegateRef;
    private WeakReference<PhotoPickerViewDataSource> dataSourceRef;

    public PhotoPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding here, after the children exist, is what attaches the cancel button's click
        // listener.
        ButterKnife.inject(this);

    }

    public void setDelegate(PhotoPickerViewDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }

    public void setDataSource(PhotoPickerViewDataSource source) {
        // Replaces any earlier source; the view keeps only a weak reference, so the caller owns
        // the data source.
        dataSourceRef = new WeakReference<>(source);

        reloadData();
    }

    public void reloadData() {


    }

    /**
     * The cancel button calls onCancelClicked on the delegate. It throws if there is no live delegate.
     */
    public void onCancelButtonClick() {

        delegateRef.get().onCancelClicked();

    }

}
