/*
 * Shows the photos of one Facebook album and reports which photo the user picks. newInstance
 * stores the album as JSON in the arguments. onCreateView inflates the PhotoPickerPhotosView,
 * injects bus and image loader provider from the application component, parses the album and
 * registers this fragment with the view as data source and delegate. The view reads the album and
 * loaders from it, and a selection by index is posted on the Otto bus as a
 * DidSelectFacebookAlbumPhotoEvent, with bus registration tracking onStart and onStop.
 */
package com.lorvolia.playaround.fragment.profile.photoPicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.photoPicker.DidSelectFacebookAlbumPhotoEvent;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbumPhoto;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.photoPicker.PhotoPickerPhotosView;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotosViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerPhotosViewDelegate;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhotoPickerPhotosFragment extends Fragment implements PhotoPickerPhotosViewDataSource, PhotoPickerPhotosViewDelegate {

    private final static Logger logger = LoggerFactory.getLogger(PhotoPickerPhotosFragment.class);

    /**
     * The inflated root, cast to PhotoPickerPhotosView, so the layout root must be that type.
     */
    PhotoPickerPhotosView photosView;

    @Inject
    Bus bus;

    @Inject
    Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parsed from the arguments in onCreateView; photo selection indexes into its photo list.
     */
    private FacebookAlbum album;

    private final static String PhotoPickerBundleKeyFacebookAlbum = "PhotoPickerBundleKeyFacebookAlbum";

    /**
     * The passed Gson writes the JSON, and a default Gson reads it back later, so both must agree
     * on the format.
     */
    public static PhotoPickerPhotosFragment newInstance(FacebookAlbum album, Gson gson) {

        final PhotoPickerPhotosFragment fragment = new PhotoPickerPhotosFragment();
        final Bundle bundle = new Bundle();
        final String albumJson = gson.toJson(album);
        bundle.putString(PhotoPickerBundleKeyFacebookAlbum, albumJson);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        photosView = (PhotoPickerPhotosView) inflater.inflate(R.layout.fragment_photo_picker_photos, container, false);

        ((PlayAroundApplication) getActivity().getApplication()).getComponent().injectPhotoPickerPhotosFragment(this);
        bus.register(this);

        // A missing argument string parses to a null album, which getAlbum and selectPhoto then
        // pass on or dereference.
        album = new Gson().fromJson(getArguments().getString(PhotoPickerBundleKeyFacebookAlbum), FacebookAlbum.class);

        // The album is parsed before binding, so the view can query data as soon as the data
        // source is set.
        bindDelegate();
        bindDataSource();

        return photosView;

    }

    private void bindDelegate() {

        photosView.setDelegate(this);

    }

    private void bindDataSource() {

        photosView.setDataSource(this);

    }

    /**
     * Bus events reach this fragment only while it is started.
     */
    @Override
    public void onStart() {

        super.onStart();
        bus.register(this);

    }

    @Override
    public void onStop() {

        super.onStop();
        bus.unregister(this);

    }

    /*****************************************
     * PhotoPickerPhotosViewDataSource
     ****************************************/

    @Override
    public FacebookAlbum getAlbum() {
        return album;
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        // The view gets the provider, not a loader, and can create loaders as it needs them.
        return imageLoaderProvider;
    }

    /*****************************************
     * PhotoPickerPhotosViewDelegate
     ****************************************/

    @Override
    public void selectPhoto(int index) {

        // index is a position in the album's photo list; out of range throws, and the element is
        // cast to FacebookAlbumPhoto for the event.
        bus.post(new DidSelectFacebookAlbumPhotoEvent((FacebookAlbumPhoto) album.getPhotos().get(index)));

    }


}
