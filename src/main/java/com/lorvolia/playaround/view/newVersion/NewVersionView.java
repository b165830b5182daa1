/*
 * Forwards this layout's download, later and close buttons to a delegate as onDownloadNow,
 * onRemindLater and onDismiss. The title and body views are bound on inflation, and the view's
 * injector calls the three click methods. The delegate is held weakly, so whoever sets it must
 * keep it reachable, and setDelegate must come before any click.
 */
package com.lorvolia.playaround.view.newVersion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.view.newVersion.delegate.NewVersionViewDataSource;
import com.lorvolia.playaround.view.newVersion.delegate.NewVersionViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewVersionView extends LinearLayout {
	@SuppressWarnings("unused") private static final Logger LOG = LoggerFactory.getLogger(NewVersionView.class);
	
	TextView titleView;
	TextView bodyView;
	private WeakReference<NewVersionViewDelegate> delegateReference;
	@SuppressWarnings("unused") private WeakReference<NewVersionViewDataSource> dataSourceReference;
	
	public NewVersionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.inject(this);
	}
	
	public void setDelegate(NewVersionViewDelegate delegate) {
		delegateReference = new WeakReference<NewVersionViewDelegate>(delegate);
	}
	
	public void setDataSource(NewVersionViewDataSource dataSource) {
		dataSourceReference = new WeakReference<NewVersionViewDataSource>(dataSource);
		refresh();
	}
	
	public void refresh() {
	}
	
	/**
	 * Reached from the required download button, so this path exists in every layout; the other
	 * two exist only where their buttons do.
	 */
	public void onDownloadClick() {
		delegateReference.get().onDownloadNow();
	}
	
	public void onLaterClick() {
		delegateReference.get().onRemindLater();
	}
	
	public void onCloseClick() {
		delegateReference.get().onDismiss();
	}
}
