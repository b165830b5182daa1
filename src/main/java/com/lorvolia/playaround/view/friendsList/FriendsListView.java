/*
 * Friends list with pull-to-refresh and an empty-state panel, reading rows from a data source and
 * passing user actions to a delegate, both held weakly. After inflation the child views are bound
 * and the refresh listener set. setDataSource then builds the adapter and item-click listener and
 * renders; updateView re-renders after data changes, choosing between list and empty panel by the
 * source's count.
 */
package com.lorvolia.playaround.view.friendsList;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.FriendsListAdapter;
import com.lorvolia.playaround.view.friendsList.delegate.FriendsListViewDataSource;
import com.lorvolia.playaround.view.friendsList.delegate.FriendsListViewDelegate;

import java.lang.ref.WeakReference;

public class FriendsListView extends RelativeLayout {

    SwipeRefreshLayout refreshLayout;
    ListView listView;
    RelativeLayout emptyLayout;

    /**
     * Weak so this view does not by itself keep the source alive; the adapter is given the same
     * object.
     */
    private WeakReference<FriendsListViewDataSource> dataSource;
    private FriendsListAdapter adapter;
    /**
     * setDelegate must run before any refresh, row tap or open click, since every handler calls
     * get on this reference.
     */
    WeakReference<FriendsListViewDelegate> delegate;

    public FriendsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the child views exist only once inflation completes, and
        // setUpListeners needs refreshLayout bound.
        ButterKnife.inject(this);
        this.setUpListeners();
    }

    private void setUpListeners() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                delegate.get().onRefresh();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.tab_selected);
    }

    public void setDataSource(FriendsListViewDataSource dataSource) {
        this.dataSource = new WeakReference<FriendsListViewDataSource>(dataSource);
        // Each call builds a new adapter and replaces the list's previous one.
        adapter = new FriendsListAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                delegate.get().onItemClick(position);
            }
        });
        // Renders at once so the list or empty panel matches the new source.
        updateView();
    }

    public void updateView() {
        // The spinner is stopped on every update, even when the source is gone.
        refreshLayout.setRefreshing(false);
        // If the source has been collected, the list and panel are left as they were.
        if (this.dataSource.get() != null) {
            adapter.notifyDataSetChanged();
            // A count of 0 (or below) hides the list with INVISIBLE, which keeps its space, and
            // shows the empty panel; a count of 1 or more shows the list and removes the panel
            // with GONE.
            if (dataSource.get().getCount() <= 0) {
                listView.setVisibility(View.INVISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Target of the empty-state click that the injector attaches.
     */
    public void onOpen() {
        delegate.get().onOpen();
    }

    public void setDelegate(FriendsListViewDelegate delegate) {
        this.delegate = new WeakReference<FriendsListViewDelegate>(delegate);
    }

    public void stopRefreshing() {
        this.refreshLayout.setRefreshing(false);
    }
}
