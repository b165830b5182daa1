/*
 * Hosts the tab bar and the content area. It slides an indicator under the active tab and reports
 * tab clicks to a RootViewDelegate. Views are injected in onFinishInflate, once the XML children
 * exist. The first layout pass then measures the tab width and calls the delegate's onRefresh.
 * Only after that does moveToTab place the indicator correctly, because it multiplies the tab's
 * index by tabWidth. The click handlers, invoked by the injector's listeners, map each button to a
 * Tab and pass it to the delegate.
 */
package com.lorvolia.playaround.view.root;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lorvolia.playaround.model.root.Tab;
import com.lorvolia.playaround.view.root.delegate.RootViewDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class RootView extends RelativeLayout {

    /**
     * Direction of the indicator's move relative to its current margin, as returned by moveToTab.
     * INITIAL means the indicator is already there.
     */
    public enum NewTabRelativePosition {
        LEFT,
        RIGHT,
        INITIAL
    }


    FrameLayout contentContainer;

    View currentTabIndicator;

    TabButtonView friendsListButton;

    List<TabButtonView> tabButtonViews;


    /**
     * Held weakly, so this view does not keep the delegate alive.
     */
    private WeakReference<RootViewDelegate> delegateReference;
    /**
     * Width of the first tab button, used for every tab. It stays zero until the first layout with
     * at least one tab.
     */
    private int tabWidth;
    /**
     * Makes the width setup run only once, on the first layout that has tabs.
     */
    private boolean widthInitialized;


    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(RootViewDelegate delegate) {

        delegateReference = new WeakReference<>(delegate);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.inject(this);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        if ((!widthInitialized) && (tabButtonViews.size() > 0)) {

            widthInitialized = true;
            // Assumes every tab shares the first tab's measured width. The indicator is sized to
            // match that width.
            tabWidth = tabButtonViews.get(0).getMeasuredWidth();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) currentTabIndicator.getLayoutParams();
            layoutParams.width = tabWidth;

            if (delegateReference != null) {
                delegateReference.get().onRefresh();
            }

        }

    }

    /**
     * Marks the button for the given tab active and all others inactive, then slides the indicator
     * to it. Example: tabWidth is 270 and leftMargin is 270; moving to SETTINGS (index 2) gives
     * toValue 540, returns RIGHT and animates the margin from 270 to 540 over 300 ms. If the tab
     * maps to no button, every button becomes inactive and null is returned.
     */
    public NewTabRelativePosition moveToTab(Tab tabToMoveTo) {

        TabButtonView targetTabButton = findTabButton(tabToMoveTo);
        NewTabRelativePosition result = null;

        for (final TabButtonView currentTabButton : tabButtonViews) {

            boolean isCurrentTabButtonTargetTabButton = (currentTabButton == targetTabButton);
            currentTabButton.setActive(isCurrentTabButtonTargetTabButton);

            if (!isCurrentTabButtonTargetTabButton) {
                continue;
            }

            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) currentTabIndicator.getLayoutParams();

            int fromValue = layoutParams.leftMargin;
            int toValue = tabButtonViews.indexOf(currentTabButton) * tabWidth;

            if (toValue < fromValue) {
                result = NewTabRelativePosition.LEFT;
            }
            else if (toValue > fromValue) {
                result = NewTabRelativePosition.RIGHT;
            }
            else {
                result = NewTabRelativePosition.INITIAL;
            }

            ValueAnimator valueAnimator = ValueAnimator.ofInt(fromValue, toValue);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    // Mutates the indicator's shared layoutParams in place. requestLayout
                    // propagates up to this view, so each frame lays the indicator out at the new
                    // margin.
                    layoutParams.leftMargin = (Integer) animation.getAnimatedValue();
                    currentTabButton.requestLayout();

                }

            });

            valueAnimator.setDuration(300);
            valueAnimator.start();

        }

        return result;

    }

    /**
     * Tab values outside the four cases return null.
     */
    private TabButtonView findTabButton(Tab tab) {

        TabButtonView result = null;

        // Indices 0 to 3 match the binding order: friends list, partner apps, settings, timeline.
        switch (tab) {

            case FRIENDS_LIST:
                result = tabButtonViews.get(0);
                break;

            case PARTNER_APPS_LIST:
                result = tabButtonViews.get(1);
                break;

            case SETTINGS:
                result = tabButtonViews.get(2);
                break;

            case TIMELINE:
                result = tabButtonViews.get(3);
                break;

            default:
                break;

        }

        return result;

    }

    //region Interactions with the outside
    public void setUnreadMessagesCount(int unreadFriendsRequests) {

        friendsListButton.setUnreadMessagesCount(unreadFriendsRequests);

    }
    //endregion

    //region Events coming from the outside
    public void onFriendsListClicked() {

        delegateReference.get().onTabSelected(Tab.FRIENDS_LIST);

    }

    public void onPartnerAppsClicked() {

        delegateReference.get().onTabSelected(Tab.PARTNER_APPS_LIST);

    }

    public void onSettingsClicked() {

        delegateReference.get().onTabSelected(Tab.SETTINGS);

    }

    public void onTimelineClicked() {

        delegateReference.get().onTabSelected(Tab.TIMELINE);

    }
    //endregion

}
