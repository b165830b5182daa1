/*
 * Binds partner apps to PartnerAppView rows. Each row gets a title naming the app, a launch or
 * info label depending on whether the app's package is installed, and a banner image. It also
 * fills the row's fixed user slots with the app's users. An information button shows only when a
 * getStartGameWithSingle tutorial exists. The row also receives its position and the delegate, and
 * all data comes from a weakly held data source.
 */
package com.lorvolia.playaround.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.dataSource.PartnerAppsListAdapterDataSource;
import com.lorvolia.playaround.adapter.dataSource.PartnerAppsListAdapterDelegate;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.util.ExternalApplicationUtil;
import com.lorvolia.playaround.view.partnerAppsList.PartnerAppUserView;
import com.lorvolia.playaround.view.partnerAppsList.PartnerAppView;

import java.lang.ref.WeakReference;

public class PartnerAppsListAdapter extends BaseAdapter {
  private WeakReference<PartnerAppsListAdapterDataSource> dataSourceRef;
  
  private final WeakReference<PartnerAppsListAdapterDelegate> delegateRef;

  public PartnerAppsListAdapter(PartnerAppsListAdapterDataSource dataSource,
                                PartnerAppsListAdapterDelegate delegate) {
    super();
    
    this.dataSourceRef = new WeakReference<PartnerAppsListAdapterDataSource>(dataSource);
    this.delegateRef = new WeakReference<PartnerAppsListAdapterDelegate>(delegate);
  }
  
  @Override
  public int getCount() {
    return this.dataSourceRef.get().getPartnerApps().size();
  }

  @Override
  public Object getItem(int position) {
    return this.dataSourceRef.get().getPartnerApps().get(position);
  }

  @Override
  public long getItemId(int position) {
    return this.dataSourceRef.get().getPartnerApps().get(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Context context = parent.getContext();
    
    PartnerAppView partnerAppView = (PartnerAppView) convertView;
    if (partnerAppView == null) 
      partnerAppView = new PartnerAppView(context);
    
    PartnerApp partnerApp = this.dataSourceRef.get().getPartnerApps().get(position);
    
    // label_occupied is used as a format string that receives the app name.
    partnerAppView.txvTitle.setText(String.format(context.getString(R.string.label_occupied), partnerApp.getName()));
    
    // The label depends on install state: launch_app when the package is installed,
    // info_launchTitle otherwise, each followed by a space and the app name.
    if (ExternalApplicationUtil.isPackageInstalled(context, partnerApp.getPackageName())) {
    	partnerAppView.getTxvLaunchApp().setText(context.getText(R.string.launch_app) + " " + partnerApp.getName());
    } else {
    	partnerAppView.getTxvLaunchApp().setText(context.getText(R.string.info_launchTitle) + " " + partnerApp.getName());
    }
    
    partnerAppView.setPosition(position);
    partnerAppView.setDelegate(this.delegateRef.get());
    
    this.dataSourceRef.get().getImageLoaderProvider()
    		.get()
    		.createForUrl(partnerApp.getBannerImage())
    		.into(partnerAppView.getImgvPartner());

    // Counts the view's user slots, not the app's users. With three slots and an app of one user,
    // slot 0 shows that user and slots 1 and 2 turn INVISIBLE; users beyond the slot count are not
    // shown.
    int numUsers = partnerAppView.getPauvUsers().size();
    
    // show users if any
    if (partnerApp.getUsers().size() > 0) {
    	partnerAppView.getLlytUsers().setVisibility(View.VISIBLE);
    	partnerAppView.getImgvGradient().setVisibility(View.VISIBLE);
    	partnerAppView.getTxvTitle().setVisibility(View.VISIBLE);
    	    	
	    for (int i = 0; i <  numUsers; i++) {
	    	PartnerAppUserView userView = partnerAppView.getPauvUsers().get(i);
	    	
	    	// Slots past the app's user count are hidden, so a recycled row shows no users from its
	    	// previous app.
	    	userView.setVisibility(partnerApp.getUsers().size() > i ? View.VISIBLE : View.INVISIBLE);
	    	if (partnerApp.getUsers().size() > i) {
	    		User user = partnerApp.getUsers().get(i);
	    		userView.setUserInfo(user);
	    		
	    		this.dataSourceRef.get()
        				.getImageLoaderProvider()
        				.get()
        				.createForUser(user, PhotoSize.MEDIUM)
	    				.roundCorners()
	    				.into(userView.getImgvUser());
	    	}
	    }
    }
    // hide users if none
    else {
    	// GONE takes the user strip, gradient and title out of the layout when the app has no
    	// users.
    	partnerAppView.getLlytUsers().setVisibility(View.GONE);
	    partnerAppView.getImgvGradient().setVisibility(View.GONE);
	    partnerAppView.getTxvTitle().setVisibility(View.GONE);
    }
    
    // The button appears only when both the tutorials object and its getStartGameWithSingle entry
    // exist; otherwise INVISIBLE hides it but keeps its space in the layout.
    if (partnerApp.getTutorials() != null && partnerApp.getTutorials().getStartGameWithSingle() != null) {
    	partnerAppView.getBtnInformation().setVisibility(View.VISIBLE);
    } else {
    	partnerAppView.getBtnInformation().setVisibility(View.INVISIBLE);
    }

    return partnerAppView;
  }
}
