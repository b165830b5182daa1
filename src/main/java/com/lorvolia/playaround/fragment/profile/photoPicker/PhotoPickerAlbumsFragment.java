package com.lorvolia.playaround.fragment.profile.photoPicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvolia.playaround.PlayAroundApplication;
import com.lorvolia.playaround.R;
import com.lorvolia.playaround.event.photoPicker.DidSelectFacebookAlbumEvent;
import com.lorvolia.playaround.service.facebook.vo.FacebookAlbum;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.photoPicker.PhotoPickerAlbumsView;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerAlbumsViewDataSource;
import com.lorvolia.playaround.view.photoPicker.delegate.PhotoPickerAlbumsViewDelegate;
import com.squareup.otto.Bus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a list of Facebook albums and reports which one the user picks. newInstance serializes the
 * album list to JSON in the arguments. onCreateView inflates the PhotoPickerAlbumsView, gets bus
 * and image loader provider from the application component, parses the albums and hands this
 * fragment to the view as both data source and delegate. The view then pulls albums and loaders
 * through the data source methods, and a selection by index is posted on the Otto bus as a
 * DidSelectFacebookAlbumEvent. The bus registration follows onStart and onStop.
 */
public class PhotoPickerAlbumsFragment extends Fragment implements PhotoPickerAlbumsViewDataSource, PhotoPickerAlbumsViewDelegate {

    private final static Logger logger = LoggerFactory.getLogger(PhotoPickerAlbumsFragment.class);

    /**
     * The inflated root itself, cast to the custom view type; the layout root must be a
     * PhotoPickerAlbumsView or the cast fails.
     */
    PhotoPickerAlbumsView albumsView;

    @Inject
    Bus bus;

    @Inject
    Provider<ImageLoader> imageLoaderProvider;

    /**
     * Filled in onCreateView from the arguments; it serves as both the data source list and the
     * lookup table for selectAlbum.
     */
    private List<FacebookAlbum> albums;

    private final static String PhotoPickerBundleKeyFacebookAlbums = "PhotoPickerBundleKeyFacebookAlbums";

    /**
     * The caller supplies the Gson instance used to write the JSON; onCreateView reads it back
     * with a new default Gson.
     */
    public static PhotoPickerAlbumsFragment newInstance(List<FacebookAlbum> facebookAlbums, Gson gson) {

        final PhotoPickerAlbumsFragment fragment = new PhotoPickerAlbumsFragment();
        final Bundle bundle = new Bundle();
        final String facebookAlbumsJson = gson.toJson(facebookAlbums);
        bundle.putString(PhotoPickerBundleKeyFacebookAlbums, facebookAlbumsJson);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        albumsView = (PhotoPickerAlbumsView) inflater.inflate(R.layout.fragment_photo_picker_albums, container, false);

        ((PlayAroundApplication) getActivity().getApplication()).getComponent().injectPhotoPickerAlbumsFragment(this);
        bus.register(this);

        // A TypeToken keeps the generic element type, which a plain class literal would lose to
        // erasure, so elements come back as FacebookAlbum.
        final Type type = new TypeToken<ArrayList<FacebookAlbum>>() {}.getType();
        albums = new Gson().fromJson(getArguments().getString(PhotoPickerBundleKeyFacebookAlbums), type);

        // Binding comes after albums is set, so the view finds data ready when it queries the data
        // source.
        bindDelegate();
        bindDataSource();

        return albumsView;

    }

    private void bindDelegate() {

        albumsView.setDelegate(this);

    }

    private void bindDataSource() {

        albumsView.setDataSource(this);

    }

    /**
     * The fragment receives bus events only between onStart and onStop.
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
     * PhotoPickerAlbumsViewDataSource
     ****************************************/

    @Override
    public List<FacebookAlbum> getAlbums() {
        return albums;
    }

    @Override
    public Provider<ImageLoader> getImageLoaderProvider() {
        // The provider is handed out as is, so the view can get loader instances on demand.
        return imageLoaderProvider;
    }

    /*****************************************
     * PhotoPickerAlbumsViewDelegate
     ****************************************/

    @Override
    public void selectAlbum(int index) {

        // index is a position in albums; a value outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        bus.post(new DidSelectFacebookAlbumEvent(albums.get(index)));

    }

}
