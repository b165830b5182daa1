/*
 * Shows a tutorial with a dot indicator, a body text built from the app name given by the data
 * source, and a close button reported to a delegate. The same data source feeds both this view and
 * the nested TutorialView. This view registers itself as the tutorial's delegate, so each item
 * change moves the indicator. Call setDelegate and setDataSource only after inflation, since both
 * use tutorialView right away.
 */
package com.lorvolia.playaround.view.partnerAppInformation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.view.partnerAppInformation.delegate.PartnerAppInformationViewDataSource;
import com.lorvolia.playaround.view.partnerAppInformation.delegate.PartnerAppInformationViewDelegate;
import com.lorvolia.playaround.view.tutorial.TutorialView;
import com.lorvolia.playaround.view.tutorial.delegate.TutorialViewDelegate;
import com.renratro.privee.CirclePageIndicator;

import java.lang.ref.WeakReference;

public class PartnerAppInformationView extends RelativeLayout implements TutorialViewDelegate {
	TextView bodyView;
	TutorialView tutorialView;
	CirclePageIndicator tutorialIndicator;
	
	private WeakReference<PartnerAppInformationViewDelegate> delegateReference;
	private WeakReference<PartnerAppInformationViewDataSource> dataSourceReference;
	
	public PartnerAppInformationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.inject(this);
	}
	
	public void setDelegate(PartnerAppInformationViewDelegate delegate) {
		delegateReference = new WeakReference<PartnerAppInformationViewDelegate>(delegate);
		// Registration happens here, not on inflation, so the indicator stays still until a
		// delegate is set.
		tutorialView.setDelegate(this);
	}
	
	public void setDataSource(PartnerAppInformationViewDataSource dataSource) {
		dataSourceReference = new WeakReference<PartnerAppInformationViewDataSource>(dataSource);
		tutorialView.setDataSource(dataSource);
		refresh();
	}
	
	public void refresh() {
		tutorialView.setTutorialItems(dataSourceReference.get().getTutorialItems());
		String title = dataSourceReference.get().getAppName();
		// The app name fills the string resource's format argument; the resource decides where it
		// appears.
		String body = String.format(getResources().getString(R.string.partner_app_information_body), title);
        bodyView.setText(body);
	}
	
	/**
	 * The tutorial reports the item it shows and its number of items; the dots follow.
	 */
	@Override
	public void onItemChanged(int item, int itemCount) {
		tutorialIndicator.setCurrentItem(item, itemCount);
	}
	
	public void onCloseClick() {
		delegateReference.get().close();
	}
}
