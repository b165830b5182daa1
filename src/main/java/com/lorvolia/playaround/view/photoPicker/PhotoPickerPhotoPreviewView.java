/*
 * Previews a single picked photo with cancel and select buttons. Inflation binds the image view
 * and the button listeners. setDataSource loads the data source's photo URL into the image through
 * the data source's image loader, and the button handlers forward each tap to the delegate. Both
 * collaborators are held through weak references.
 */
package com.lorvolia.playaround.view.photoPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotoPreviewViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotoPreviewViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerPhotoPreviewView extends RelativeLayout {

    private static final Logger log = LoggerFactory.getLogger(PhotoPickerPhotoPreviewView.class);

    ImageView photo;

    /**
     * Must be set before either button is pressed, since both handlers dereference it directly.
     */
    private WeakReference<PhotoPickerPhotoPreviewViewDelegate> delegateRef;
    private WeakReference<PhotoPickerPhotoPreviewViewDataSource> dataSourceRef;

    public PhotoPickerPhotoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

    }

    public void setDelegate(PhotoPickerPhotoPreviewViewDelegate delegate) {
        delegateRef = new WeakReference<>(delegate);
    }


    public void setDataSource(PhotoPickerPhotoPreviewViewDataSource source) {
        dataSourceRef = new WeakReference<>(source);

        updateImage();
    }

    void updateImage() {

        // Skipped when the data source has been collected; otherwise photo must already be bound,
        // so call setDataSource only after inflation.
        if (dataSourceRef.get() != null)
            dataSourceRef.get().getImageLoaderProvider().get().
                    createForUrl(dataSourceRef.get().getPhotoUrl()).
                    into(photo);

    }

    public void onCancelButtonClick() {

        delegateRef.get().onCancelClicked();

    }

    /**
     * Select is mapped to onSelectClicked on the delegate.
     */
    public void onSelectButtonClick() {

        delegateRef.get().onSelectClicked();

    }

}
