/*
 * Shows the player next to another user: the other user's name as the title, and both users' large
 * photos, each cut to its own mask shape. Views are bound on inflation, data is pulled from a data
 * source when one is set, and the two buttons report to a delegate. Both the data source and the
 * delegate are held weakly, so the caller must keep them alive.
 */
package com.lorvolia.playaround.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.view.match.delegate.MatchViewDataSource;
import com.lorvolia.playaround.view.match.delegate.MatchViewDelegate;

import java.lang.ref.WeakReference;

public class MatchView extends RelativeLayout {
	TextView titleView;
	ImageView playerImageView;
	ImageView playedImageView;
	private WeakReference<MatchViewDelegate> delegateReference;
	private WeakReference<MatchViewDataSource> dataSourceReference;
	
	public MatchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.inject(this);
	}
	
	public void setDataSource(MatchViewDataSource dataSource) {
		dataSourceReference = new WeakReference<MatchViewDataSource>(dataSource);
		// This runs at once, so setDataSource must follow inflation; the bound views are still
		// null before onFinishInflate.
		bindData();
	}
	
	private void bindData() {
		// If the data source has already been collected, the views stay as they were.
		if (dataSourceReference.get() != null) {
			Player player = dataSourceReference.get().getPlayer();
			User coPlayer = dataSourceReference.get().getShownUser();
			titleView.setText(coPlayer.getName());
			dataSourceReference.get().getImageLoaderProvider().get().createForUser(player, PhotoSize.LARGE).noFade().maskToShape(R.drawable.match_mask_player).into(playerImageView);
			dataSourceReference.get().getImageLoaderProvider().get().createForUser(coPlayer, PhotoSize.LARGE).noFade().maskToShape(R.drawable.match_mask_played).into(playedImageView);
		}
	}
	
	public void setDelegate(MatchViewDelegate delegate) {
		delegateReference = new WeakReference<MatchViewDelegate>(delegate);
	}
	
	public void onSendMessageClick() {
		delegateReference.get().onSendMessage();
	}
	
	public void onLaterClick() {
		delegateReference.get().onLater();
	}
}
