/*
 * Hosts the list of partner apps and relays list, row and footer events to its delegate. Binding
 * happens in initAdapter once the layout has finished inflating and a live data source is set,
 * whichever comes second; later data source changes only refresh the list. Rows report positions,
 * which are turned back into PartnerApp items through the adapter.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.PartnerAppsListAdapter;
import com.lorvolia.playaround.adapter.dataSource.PartnerAppsListAdapterDelegate;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppsListViewDataSource;
import com.lorvolia.playaround.view.partnerAppsList.delegate.PartnerAppsListViewDelegate;

import java.lang.ref.WeakReference;

public class PartnerAppsListView extends RelativeLayout implements PartnerAppsListAdapterDelegate {
	ListView lsvPartnerApps;
	WeakReference<PartnerAppsListViewDelegate> delegate;

	/**
	 * Weak, so the view does not keep its data provider alive; updateList reads through it on each
	 * call.
	 */
	private WeakReference<PartnerAppsListViewDataSource> dataSource;
	/**
	 * bound turns true after the first successful initAdapter, which keeps the footer and adapter
	 * from being added a second time.
	 */
	private boolean inflated, bound;
	private PartnerAppsListAdapter adapter;
	
	public PartnerAppsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		inflated = true;
		initAdapter();
	}

	private void initAdapter() {
		if (inflated && dataSource != null && dataSource.get() != null) {
			ListView lsvPartnerApps = (ListView) this.findViewById(R.id.lsv_partnerapps);
			
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The footer goes in before setAdapter, and injection runs after it, so the injector's
			// id lookups can also reach views inside the footer.
			View footerView = inflater.inflate(R.layout.partner_apps_list_footer_view, null);
			lsvPartnerApps.addFooterView(footerView);
			
			ButterKnife.inject(this);
			
			adapter = new PartnerAppsListAdapter(dataSource.get(), this);
			lsvPartnerApps.setAdapter(adapter);
			
			lsvPartnerApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override public void onItemClick(AdapterView<?> parentView, View childView, int position, long id) {
					delegate.get().onPositionClick(position);
				}
			});
			
			bound = true;
		}
	}

	public void setDataSource(PartnerAppsListViewDataSource dataSource) {
		this.dataSource = new WeakReference<PartnerAppsListViewDataSource>(dataSource);
		if (bound) {
			updateList();
		} else {
			initAdapter();
		}
	}
	
	public void updateList() {
		if (dataSource.get() != null) {
			adapter.notifyDataSetChanged();

			// For example a count of 0 hides the list with GONE, and any positive count shows it
			// again; the adapter is told to refresh first in both cases.
			if (dataSource.get().getCount() <= 0) {
				lsvPartnerApps.setVisibility(View.GONE);
			} else {
				lsvPartnerApps.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public void setDelegate(PartnerAppsListViewDelegate delegate) {
		this.delegate = new WeakReference<PartnerAppsListViewDelegate>(delegate);
	}
	
	public void onTxvSuggestAppsClick() {
		delegate.get().onSuggestAppsClick();
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		// Keep the parent from intercepting the list's touch events
		v.getParent().requestDisallowInterceptTouchEvent(true); 
		return false;
	}
	
	@Override
	public void onAppClick(int position) {
		// Row positions map back to data through the adapter, so position 2 reports the adapter's
		// third item as a PartnerApp.
		delegate.get().onAppClick((PartnerApp) adapter.getItem(position));
	}
	
	@Override
	public void onAppInformationClick(int position) {
		delegate.get().onAppInformationClick((PartnerApp) adapter.getItem(position));
	}
}
