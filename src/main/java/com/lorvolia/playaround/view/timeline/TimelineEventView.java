/*
 * A timeline row that inflates its own layout, binds its child views, and forwards taps on the
 * played image, the like button and the partner name to a delegate. Each tap carries the row's
 * stored position, so the delegate can tell which item was tapped. The owner must set the position
 * and the delegate for each row; setLiked switches the like icon.
 */
package com.lorvolia.playaround.view.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import com.lorvolia.playaround.R;

public class TimelineEventView extends RelativeLayout {
    ImageView imgvPlayed;

    ImageView imgvPartnerIcon;

    TextView txvTime;

    TextView txvPartnerName;

    TextView txvDescription;

    TextView txvPlayedName;

    TextView txvPlayedAge;

    ImageView imgvLike;

    /**
     * Held weakly so the row does not keep its delegate alive. setDelegate must be called before
     * any tap, and the delegate must still be reachable when the tap arrives.
     */
    private WeakReference<TimelineEventViewDelegate> delegate;
    /**
     * Index of the item this row shows. When the row is reused for another item it must be
     * updated, or taps report the old item's index.
     */
    private int position;

    public TimelineEventView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_timeline_event, this);
        // Binding needs the inflated children, so it follows inflate, which attaches the layout to
        // this view.
        ButterKnife.inject(this);
    }

    public TextView getTxvTime() {
        return txvTime;
    }

    public TextView getTxvPartnerName() {
        return txvPartnerName;
    }

    public TextView getTxvDescription() {
        return txvDescription;
    }

    public ImageView getImgvPartnerIcon() {
        return imgvPartnerIcon;
    }

    public TextView getTxvPlayedName() {
        return txvPlayedName;
    }

    public TextView getTxvPlayedAge() {
        return txvPlayedAge;
    }

    public ImageView getImgvPlayed() {
        return imgvPlayed;
    }


    public void setDelegate(TimelineEventViewDelegate delegate) { this.delegate = new WeakReference<TimelineEventViewDelegate>(delegate); }

    public void onTxvPartnerNameClick() { delegate.get().onPartnerNameClicked(position); }

    public void onImgvPlayedClick() { delegate.get().onPlayedClicked(position); }

    public void onImgvLikeClick() { delegate.get().onLikeClicked(position); }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * true shows the liked drawable; false shows the plain like drawable.
     */
    public void setLiked(boolean isLiked) {
        if(isLiked)
            imgvLike.setImageResource(R.drawable.timeline_btn_liked);
        else
            imgvLike.setImageResource(R.drawable.timeline_btn_like);
    }
}
