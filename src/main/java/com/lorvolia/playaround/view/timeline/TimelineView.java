/*
 * Shows timeline events from a data source in a ListView with pull-to-refresh, or an empty-state
 * panel when there are no events. Views are bound in onFinishInflate. setDataSource then builds
 * the TimelineAdapter with this view as its delegate and refreshes the display. The overridden
 * click methods receive a row position, look up the TimelineEvent through the adapter, and hand it
 * to the TimelineViewDelegate.
 */
package com.lorvolia.playaround.view.timeline;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.TimelineAdapter;
import com.lorvolia.playaround.adapter.dataSource.TimelineAdapterDelegate;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.view.timeline.delegate.TimelineViewDataSource;
import com.lorvolia.playaround.view.timeline.delegate.TimelineViewDelegate;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimelineView extends RelativeLayout implements TimelineAdapterDelegate {
    private static final Logger logger = LoggerFactory.getLogger(TimelineView.class);

    ListView lsvEvents;

    SwipeRefreshLayout srlEvents;

    RelativeLayout rlytNoEvents;

    /**
     * Weak reference, so the delegate must be kept alive elsewhere. Every callback below
     * dereferences it, so setDelegate must come before any refresh or tap.
     */
    WeakReference<TimelineViewDelegate> delegate;
    private TimelineAdapter adapter;
    private WeakReference<TimelineViewDataSource> dataSource;

    /**
     * Binds nothing; the view fields stay null until onFinishInflate runs.
     */
    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called after inflation, since setupAdapter and updateViews use the bound list and
     * refresh layout.
     */
    public void setDataSource(TimelineViewDataSource dataSource) {
        this.dataSource = new WeakReference<TimelineViewDataSource>(dataSource);
        setupAdapter();
        updateViews();
    }

    public void setDelegate(TimelineViewDelegate delegate) {
        this.delegate = new WeakReference<TimelineViewDelegate>(delegate);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation has finished, so binding and listener setup happen
        // here rather than in the constructor.
        ButterKnife.inject(this);
        setupSwipeRefresh();
    }

    private void setupSwipeRefresh() {
        srlEvents.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh is reported as onRefreshRequested, not as onRefreshRequested.
                delegate.get().onRefreshRequested();
            }
        });

        srlEvents.setColorSchemeResources(R.color.tab_selected);
    }

    private void setupAdapter() {
        // The data source is dereferenced once here and handed to the adapter, with this view as
        // the adapter's delegate.
        adapter = new TimelineAdapter(dataSource.get(), this);
        lsvEvents.setAdapter(adapter);
    }

    /**
     * Does nothing once the weak data source has been cleared. Otherwise it stops the spinner,
     * tells the list its data changed and chooses the visible panel: with 0 events the empty state
     * shows and the list is GONE; with 3 events it is the reverse.
     */
    public void updateViews() {
        if (dataSource.get() != null) {
            srlEvents.setRefreshing(false);
            adapter.notifyDataSetChanged();

            if (dataSource.get().getEvents().size() <= 0) {
                rlytNoEvents.setVisibility(View.VISIBLE);
                lsvEvents.setVisibility(View.GONE);
            } else {
                rlytNoEvents.setVisibility(View.GONE);
                lsvEvents.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Item clicks are only logged; row actions arrive through the delegate callbacks below.
     */
    public void onLsvEventItemClick(AdapterView<?> parent, View view, int position, long id) {
        logger.debug("Here ?");
    }

    /**
     * The empty-state button asks the delegate to open the partner games.
     */
    public void onOpenPartnerAppsTabButton() {
        delegate.get().onFindFriendsTapped();
    }


    @Override
    public void onPartnerNameClicked(int position) {
        // Turns the row position into its TimelineEvent through the adapter, so the position must
        // index the adapter's current data.
        delegate.get().onEventPartnerClicked((TimelineEvent) adapter.getItem(position));
    }

    @Override
    public void onPlayedClicked(int position) {
        delegate.get().onEventUserClicked((TimelineEvent) adapter.getItem(position));
    }

    @Override
    public void onLikeClicked(int position) {
        delegate.get().onEventLikeClicked((TimelineEvent) adapter.getItem(position));
    }

    /**
     * Stops the spinner only; unlike updateViews, it neither notifies the adapter nor switches
     * panels.
     */
    public void hideRefreshing() {
        srlEvents.setRefreshing(false);
    }
}
