/*
 * A scrolling settings screen that shows the player's photo, name and age from a data source and
 * hands taps on the photo and on the four rows to a delegate. Both references are weak, so their
 * owner must keep them alive for the view to keep working; refresh redraws from the source.
 */
package com.lorvolia.playaround.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.Player;
import com.lorvolia.playaround.view.settings.delegate.SettingsViewDataSource;
import com.lorvolia.playaround.view.settings.delegate.SettingsViewDelegate;

import java.lang.ref.WeakReference;

@SuppressWarnings({"UnusedDeclaration","ConstantConditions"})
public class SettingsView extends ScrollView {

	ImageView imgvPlayer;

	TextView txvPlayerName;

	TextView txvPlayerAge;

	SettingsItemView sivProfile;

	SettingsItemView sivSearch;

	SettingsItemView sivContactUs;

	SettingsItemView sivLogout;

	private WeakReference<SettingsViewDelegate> delegate;
	private WeakReference<SettingsViewDataSource> dataSource;

	public SettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Call only after inflation, since refresh writes straight into the bound widgets.
	public void setDataSource(SettingsViewDataSource dataSource) {
		this.dataSource = new WeakReference<>(dataSource);

		refresh();
	}

	public void refresh() {
		if (dataSource.get() != null) {
			Player player = dataSource.get().getPlayer();
			// The photo is loaded at medium size with rounded corners directly into imgvPlayer,
			// using the loader from the source's provider on each refresh.
			dataSource.get().getImageLoaderProvider().get().createForUser(player, PhotoSize.MEDIUM).roundCorners().into(imgvPlayer);
			txvPlayerName.setText(player.getName());
			// String.valueOf turns the age into text, e.g. 27 into "27".
			txvPlayerAge.setText(String.valueOf(player.getAge()));
		}
	}

	public void setDelegate(SettingsViewDelegate delegate) {
		this.delegate = new WeakReference<>(delegate);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Binding waits for onFinishInflate because the XML children do not exist yet in the
		// constructor.
		ButterKnife.inject(this);
	}

	public void didClickSivProfile() {
		delegate.get().onEditProfileClicked();
	}

	public void didClickSivSearch() {
		delegate.get().onSearchSettingsClicked();
	}

	public void didClickSivContactUs() {
		delegate.get().onContactUsClicked();
	}

	public void didClickSivLogout() {
		delegate.get().onLogoutClicked();
	}

	// the player photo leads to the same place as the profile item
	public void didClickImgvPlayer() {
		delegate.get().onEditProfileClicked();
	}
}
