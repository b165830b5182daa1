package com.renratro.privee;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 
 * ViewPager that keeps its parent from intercepting touch events once a
 * mostly horizontal scroll has been detected, until the finger is lifted.
 *
 */
public class RKSmartViewPager extends ViewPager {

    private GestureDetector gestureDetector;
    private boolean scrollHandled = false;

    public RKSmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new XScrollDetector());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once a horizontal scroll is detected the flag stays true, and the detector is not
        // consulted again until the finger is lifted.
        if (!scrollHandled) {
            scrollHandled = gestureDetector.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            // A lifted or cancelled gesture clears the flag. Other actions leave it as set.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollHandled = false;
                break;
        }
        getParent().requestDisallowInterceptTouchEvent(scrollHandled);
        return super.onTouchEvent(ev);
    }

    private class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The scroll counts as horizontal when it moves more sideways than vertically. For
            // example, distanceX 5 and distanceY 3 gives true, and equal values give false.
            return Math.abs(distanceX) > Math.abs(distanceY);
        }
    }
}
