/*
 * Shows the photos of one album as a grid and forwards taps on it. Inflation binds photosGrid, and
 * setDataSource wraps the data source in a new grid adapter. While the view is attached to a
 * window, a click listener hands the tapped cell's position to the delegate's selectPhoto. The
 * delegate and data source are held weakly, so the caller must keep them reachable.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.adapter.PhotoPickerPhotosGridAdapter;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotosViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotosViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerPhotosView extends RelativeLayout {

    private static final Logger log = LoggerFactory.getLogger(PhotoPickerPhotosView.class);

    GridView photosGrid;

    /**
     * Has to be set before the first grid tap, as the listener calls through it without a null
     * check.
     */
    WeakReference<PhotoPickerPhotosViewDelegate> delegateRef;
    private WeakReference<PhotoPickerPhotosViewDataSource> dataSourceRef;

    public PhotoPickerPhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

    }

    public void setDelegate(PhotoPickerPhotosViewDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }

    public void setDataSource(PhotoPickerPhotosViewDataSource source) {
        dataSourceRef = new WeakReference<>(source);

        updateAdapter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        photosGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                delegateRef.get().selectPhoto(position);

            }

        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Undoes the listener set in onAttachedToWindow so a detached grid no longer reaches the
        // delegate; the next attach installs a new listener.
        photosGrid.setOnItemClickListener(null);

    }

    void updateAdapter() {

        // Keeps the existing adapter when the data source is gone; photosGrid must already be
        // bound, so setDataSource must follow inflation.
        if (dataSourceRef.get() != null)
            photosGrid.setAdapter(new PhotoPickerPhotosGridAdapter(dataSourceRef.get()));

    }

}
