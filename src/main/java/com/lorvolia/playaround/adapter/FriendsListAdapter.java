/*
 * Binds the friend list to FriendView rows. For each friend it sets the name, loads a MEDIUM
 * avatar with round corners and no fade, and shows the last message's new flag, description and
 * relative time. All data comes from a data source held by a weak reference and dereferenced
 * without a null check.
 */
package com.lorvolia.playaround.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.adapter.dataSource.FriendsListAdapterAdapterDataSource;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.util.DateUtil;
import com.lorvolia.playaround.view.friendsList.FriendView;

import java.lang.ref.WeakReference;

public class FriendsListAdapter extends BaseAdapter {
	private WeakReference<FriendsListAdapterAdapterDataSource> dataSourceRef;
	
	public FriendsListAdapter(FriendsListAdapterAdapterDataSource dataSource) {
		super();
		
		dataSourceRef = new WeakReference<FriendsListAdapterAdapterDataSource>(dataSource);
	}

	@Override
	public int getCount() {
	    return dataSourceRef.get().getFriends().size();
	  }
	  
	@Override
	public Object getItem(int position) {
	    return dataSourceRef.get().getFriends().get(position);
	  }
	  
	@Override
	public long getItemId(int position) {
	    // Row ids are the friends' ids.
	    return dataSourceRef.get().getFriends().get(position).getId();
	  }
	  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    Context context = parent.getContext();
	    
	    FriendView friendView = (FriendView) convertView;
	    
	    // A recycled row is reused; only a null convertView creates a new FriendView.
	    if (friendView == null) 
	      friendView = new FriendView(context);
	    
	    Friend friend = dataSourceRef.get().getFriends().get(position);
	    
	    String timeString;
	    
	    friendView.nameText.setText(friend.getName());
	    
	    dataSourceRef.get().getImageLoaderProvider().get().createForUser(friend, PhotoSize.MEDIUM)
	    		.roundCorners().noFade().into(friendView.avatarImage);
    	
	    // Every friend must carry a last message, since it is read three times here without a null
	    // check.
	    friendView.setIsNew(friend.getLastMessage().getIsNew());
	    friendView.lastMessageText.setText(friend.getLastMessage().getDescriptionForFriendsList(context, this.dataSourceRef.get().getPlayer(), friend));
	    
	    timeString = DateUtil.formatTimeAgo(friend.getLastMessage().getUtcTimestampMs());
	    	    
	    friendView.timeText.setText(timeString);
	    
	    return friendView;
	}
}
