/*
 * Binds chat messages to MessageView rows, reading the messages, friend, player and an
 * image-loader provider from a weakly held data source. Each row first hides its six optional
 * views. It then shows the text and timestamp on the player's side or the friend's side according
 * to the sender, and loads that side's avatar with rounded corners. Only friend text rows receive
 * the delegate.
 */
package com.lorvolia.playaround.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.adapter.dataSource.FriendMessagesAdapterDataSource;
import com.lorvolia.playaround.adapter.dataSource.FriendMessagesAdapterDelegate;
import com.lorvolia.playaround.model.message.Message;
import com.lorvolia.playaround.model.message.TextMessage;
import com.lorvolia.playaround.model.user.enumeration.MessageType;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.util.DateUtil;
import com.lorvolia.playaround.view.friendMessages.MessageView;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FriendMessagesAdapter extends BaseAdapter {
	private static final Logger logger = LoggerFactory.getLogger(FriendMessagesAdapter.class);
	
	/**
	 * Held weakly and dereferenced without a null check, so the data source must stay reachable
	 * elsewhere for as long as the list uses this adapter.
	 */
	private WeakReference<FriendMessagesAdapterDataSource> dataSourceRef;
	
	private final WeakReference<FriendMessagesAdapterDelegate> delegateRef;
	
	public FriendMessagesAdapter(FriendMessagesAdapterDataSource dataSource,
								 FriendMessagesAdapterDelegate delegate) {
		super();
		
		dataSourceRef = new WeakReference<FriendMessagesAdapterDataSource>(dataSource);
		delegateRef = new WeakReference<FriendMessagesAdapterDelegate>(delegate);
	}

	@Override
	public int getCount() {
		return dataSourceRef.get().getMessages().size();

	}

	@Override
	public Object getItem(int position) {
		return dataSourceRef.get().getMessages().get(position);
	    
	}

	@Override
	public long getItemId(int position) {
		// Row ids come from the message's UTC timestamp, so messages stamped in the same
		// millisecond get equal ids.
		return dataSourceRef.get().getMessages().get(position).getUtcTimestampMs();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageView messageView = (MessageView) convertView;
        // A recycled row is reused; only a null convertView creates a new MessageView.
        if (messageView == null) 
            messageView = new MessageView(parent.getContext());
        
        Message message = dataSourceRef.get().getMessages().get(position);

        Provider<ImageLoader> imageLoaderProvider = dataSourceRef.get().getImageLoaderProvider();
        
        Friend friend = dataSourceRef.get().getFriend();
        Player player = dataSourceRef.get().getPlayer();
        
        // Everything starts hidden because a recycled row may still show the previous message's
        // side.
        messageView.imgvPlayed.setVisibility(View.GONE);
        messageView.imgvPlayer.setVisibility(View.GONE);
        messageView.txvMessagePlayer.setVisibility(View.GONE);
        messageView.txvMessagePlayed.setVisibility(View.GONE);
        messageView.txvPlayedTimestamp.setVisibility(View.GONE);
        messageView.txvPlayerTimestamp.setVisibility(View.GONE);
        
        // Formatted once and used for whichever side the sender picks.
        String messageTimestamp = DateUtil.formatTimeAgo(message.getUtcTimestampMs());
	        
        if (message.getType() == MessageType.TEXT) {
        	
        	TextMessage textMessage;
        	// The type tag and the class must agree. A TEXT message of another class shows no text
        	// and is only logged.
        	if (message instanceof TextMessage) {
        		textMessage = (TextMessage) message;
	        	if (message.getSender() == Sender.PLAYER) {
	        		messageView.txvMessagePlayer.setText(textMessage.getText());
	        		messageView.txvMessagePlayer.setVisibility(View.VISIBLE);
	        		
	        		messageView.txvPlayerTimestamp.setText(messageTimestamp);
	        		messageView.txvPlayerTimestamp.setVisibility(View.VISIBLE);
	        	} else {
	        		messageView.txvMessagePlayed.setText(textMessage.getText());
	        		messageView.txvMessagePlayed.setVisibility(View.VISIBLE);
	        		messageView.txvPlayedTimestamp.setText(messageTimestamp);
	        		messageView.txvPlayedTimestamp.setVisibility(View.VISIBLE);
	        		
	        		// Only friend text rows get the delegate; player rows keep whatever delegate a
	        		// recycled view already had.
	        		messageView.setDelegate(delegateRef.get());
	        	}
            } else {
            	logger.error("Message type is text, while message is not of TextMessage type");
            }
        }
        
        // The avatar loads for every message type: the player's at SMALL into imgvPlayer, the
        // friend's at MEDIUM into imgvPlayed.
        if (message.getSender() == Sender.PLAYER) {
        	imageLoaderProvider.get().createForUser(player, PhotoSize.SMALL).roundCorners().into(messageView.imgvPlayer);
        	messageView.imgvPlayer.setVisibility(View.VISIBLE);
        } else {
        	imageLoaderProvider.get().createForUser(friend, PhotoSize.MEDIUM).roundCorners().into(messageView.imgvPlayed);
        	messageView.imgvPlayed.setVisibility(View.VISIBLE);
        }
        
        return messageView;
	}
}
