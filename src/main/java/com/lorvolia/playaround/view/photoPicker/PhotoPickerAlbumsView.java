/*
 * Shows the photo picker's album list and forwards taps on it. Inflation binds albumsList, and
 * setDataSource then wraps the data source in a new list adapter. While the view is attached to a
 * window, a click listener passes the tapped row position to the delegate's selectAlbum. The
 * delegate and data source are held only weakly, so another object must keep them alive.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.adapter.PhotoPickerAlbumsListAdapter;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerAlbumsViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerAlbumsViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerAlbumsView extends RelativeLayout {

    private static final Logger log = LoggerFactory.getLogger(PhotoPickerAlbumsView.class);

    ListView albumsList;

    /**
     * Must be set before the first list tap, because the click listener dereferences it without a
     * null check.
     */
    WeakReference<PhotoPickerAlbumsViewDelegate> delegateRef;
    private WeakReference<PhotoPickerAlbumsViewDataSource> dataSourceRef;

    public PhotoPickerAlbumsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        albumsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                delegateRef.get().selectAlbum(position);

            }

        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes the listener attached in onAttachedToWindow so taps stop reaching the delegate
        // while the view is detached; the next attach installs a fresh listener.
        albumsList.setOnItemClickListener(null);
    }

    public void setDelegate(PhotoPickerAlbumsViewDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }

    public void setDataSource(PhotoPickerAlbumsViewDataSource source) {
        dataSourceRef = new WeakReference<>(source);

        updateAdapter();
    }

    void updateAdapter() {

        // Keeps the current adapter when the data source has been collected; albumsList must
        // already be bound, so setDataSource has to come after inflation.
        if (dataSourceRef.get() != null)
            albumsList.setAdapter(new PhotoPickerAlbumsListAdapter(dataSourceRef.get()));

    }

}
