/*
 * Holds the delegate and data source that the profile thumbnail views share, and declares refresh
 * for subclasses to redraw from the data source. Both are kept as weak references, so a thumbnail
 * does not keep its owner alive.
 */
package com.lorvolia.playaround.view.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDataSource;
import com.lorvolia.playaround.view.profile.delegate.ProfilePictureThumbnailViewDelegate;

import java.lang.ref.WeakReference;

/**
 * Base profile picture thumbnail view class
 */
public abstract class PictureThumbnailView extends RelativeLayout {
    // external

    // delegate
    WeakReference<ProfilePictureThumbnailViewDelegate> delegate;

    // data source
    WeakReference<ProfilePictureThumbnailViewDataSource> dataSource;

    public PictureThumbnailView(Context context) {
        super(context);
    }

    public PictureThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each call wraps the argument in a new weak reference; the caller must keep its own strong
     * reference, or get() later returns null.
     */
    public void setDelegate(ProfilePictureThumbnailViewDelegate aDelegate) {
        delegate = new WeakReference<>(aDelegate);
    }

    /**
     * Subclass refresh methods read through this reference and return early once it is cleared.
     */
    public void setDataSource(ProfilePictureThumbnailViewDataSource aDataSource) {
        dataSource = new WeakReference<>(aDataSource);
    }

    /**
     * Package-private here; the subclasses in this package make it public.
     */
    abstract void refresh();
}
