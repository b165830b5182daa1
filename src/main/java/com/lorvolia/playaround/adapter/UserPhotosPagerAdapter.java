/*
 * Pages through the shown user's photos, creating one fragment per page from the photo's large
 * image and the user. The photo list comes from a weakly held data source that must stay reachable
 * elsewhere. refresh tells the pager that the list changed, so it asks again for the page count.
 */
package com.lorvolia.playaround.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lorvolia.playaround.adapter.dataSource.PhotosPagerAdapterDataSource;
import com.lorvolia.playaround.fragment.UserPhotoFragment;

import java.lang.ref.WeakReference;

public class UserPhotosPagerAdapter extends FragmentStatePagerAdapter {

    private final WeakReference<PhotosPagerAdapterDataSource> dataSource;

    public UserPhotosPagerAdapter(FragmentManager fm, PhotosPagerAdapterDataSource dataSource) {
        super(fm);
        this.dataSource = new WeakReference<>(dataSource);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the large version of the photo at its position, together with the user it
        // belongs to.
        return UserPhotoFragment.newInstance(dataSource.get().getPhotos().get(position).getLarge(), dataSource.get().getShownUser());
    }

    @Override
    public int getCount() {
        // A null photo list counts as zero pages rather than failing.
        return dataSource.get().getPhotos() != null ? dataSource.get().getPhotos().size() : 0;
    }

    public void refresh() {
        this.notifyDataSetChanged();
    }
}
