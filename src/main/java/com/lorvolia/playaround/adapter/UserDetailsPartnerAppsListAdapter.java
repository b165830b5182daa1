/*
 * Builds one row per partner app that the shown user has, showing the app name, the user's
 * nickname in it, an icon, and a launch or install label. The list and the image loader come from
 * a weakly held data source and row callbacks go to a weakly held delegate, so both must stay
 * reachable elsewhere. The label depends on whether the entry is this app itself and, if not, on
 * whether its package is installed on the device.
 */
package com.lorvolia.playaround.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.dataSource.UserDetailsPartnerAppsListAdapterDataSource;
import com.lorvolia.playaround.adapter.dataSource.UserDetailsPartnerAppsListAdapterDelegate;
import com.lorvolia.playaround.constant.PlayAroundConstant;
import com.lorvolia.playaround.model.user.vo.UserPartnerApp;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.userDetails.UserDetailsPartnerAppView;

import java.lang.ref.WeakReference;

public class UserDetailsPartnerAppsListAdapter extends BaseAdapter {

    private final WeakReference<UserDetailsPartnerAppsListAdapterDataSource> dataSource;
    private final WeakReference<UserDetailsPartnerAppsListAdapterDelegate> delegate;

    public UserDetailsPartnerAppsListAdapter(UserDetailsPartnerAppsListAdapterDataSource dataSource, UserDetailsPartnerAppsListAdapterDelegate delegate){
        this.dataSource = new WeakReference<>(dataSource);
        this.delegate= new WeakReference<>(delegate);
    }

    @Override
    public int getCount() {
        return this.dataSource.get().getPartnerApps().size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataSource.get().getPartnerApps().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is taken straight from the partner app's own id.
        return this.dataSource.get().getPartnerApps().get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        UserDetailsPartnerAppView userDetailsPartnerAppView = (UserDetailsPartnerAppView) convertView;
        if(userDetailsPartnerAppView == null){
            userDetailsPartnerAppView = new UserDetailsPartnerAppView(context,null);
            // The delegate is set only when a row is created; recycled rows keep the one they
            // already have.
            userDetailsPartnerAppView.setDelegate(this.delegate.get());
        }

        UserPartnerApp userPartnerApp = this.dataSource.get().getPartnerApps().get(position);
        userDetailsPartnerAppView.getTxvAppName().setText(userPartnerApp.getName());
        userDetailsPartnerAppView.getTxvNickname().setText(userPartnerApp.getUserNickname());
        // The position is refreshed on every bind so that a recycled row reports its current
        // entry.
        userDetailsPartnerAppView.setPosition(position);
        String appPackage = PlayAroundConstant.getAppPackage();
        String currentAppPackage = userPartnerApp.getPackageName();
        // equals is called on the partner app's package name, so a null package name throws here.
        if(currentAppPackage.equals(appPackage)){
            // This app itself: no launch/install action
            userDetailsPartnerAppView.getTxvLaunchApp().setVisibility(View.INVISIBLE);
        } else {
            // The label is set visible again because a recycled row may have been hidden while it
            // showed this app's own entry.
            userDetailsPartnerAppView.getTxvLaunchApp().setVisibility(View.VISIBLE);
            // An installed package gets the launch text and any other package gets the install
            // text; either way the app name follows after a space, e.g. the partnerApps_launch
            // text, then " ", then the app name.
            boolean isInstalled = ExternalApplicationUtil.isPackageInstalled(context, userPartnerApp.getPackageName());
            if(isInstalled) {
                String launchString = context.getText(R.string.partnerApps_launch)+" "+userPartnerApp.getName();
                userDetailsPartnerAppView.getTxvLaunchApp().setText(launchString);
            } else {
                String installString = context.getText(R.string.partnerApps_install)+" "+userPartnerApp.getName();
                userDetailsPartnerAppView.getTxvLaunchApp().setText(installString);
            }
        }

        this.dataSource.get().getImageLoaderProvider().get().createForUrl(userPartnerApp.getIcon())
                .roundCorners()
                .into(userDetailsPartnerAppView.getImgvIcon());

        return userDetailsPartnerAppView;
    }
}
