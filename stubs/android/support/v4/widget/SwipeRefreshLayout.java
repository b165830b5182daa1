// Replacement for the support library's SwipeRefreshLayout, which support-v4 r7 lacks: pulling its
// child down from the top past a threshold starts a refresh and tells the listener.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int PULL_THRESHOLD_DP = 64;

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY = -1;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** The colours of the progress indicator; this replacement shows none. */
    public void setColorSchemeResources(int... colorResIds) {
    }

    /**
     * Only stores the flag and draws nothing, unlike the library, whose setRefreshing(true) shows
     * a spinner; while the flag is true, a further pull does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = childAtTop() ? event.getY() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                return downY >= 0 && event.getY() - downY > getResources().getDisplayMetrics().density * 8;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            float pulled = event.getY() - downY;
            downY = -1;
            if (!refreshing && pulled > PULL_THRESHOLD_DP * getResources().getDisplayMetrics().density) {
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
        return true;
    }

    private boolean childAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1);
    }
}
