/*
 * Builds one timeline row per event, where each event pairs a user with a partner app and a
 * timestamp. Events and the image loader come from a weakly held data source, and row callbacks go
 * to a weakly held delegate, so both must stay reachable elsewhere. getView reuses a recycled row,
 * then sets the name, age, a liked/like description, the liked state, a relative time and two
 * images.
 */
package com.lorvolia.playaround.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.dataSource.TimelineAdapterDataSource;
import com.lorvolia.playaround.adapter.dataSource.TimelineAdapterDelegate;
import com.lorvolia.playaround.model.partnerApp.PartnerApp;
import com.lorvolia.playaround.model.timeline.TimelineEvent;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.enumeration.Sender;
import com.lorvolia.playaround.model.user.vo.User;
import com.lorvolia.playaround.view.timeline.TimelineEventView;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class TimelineAdapter extends BaseAdapter {

    private final WeakReference<TimelineAdapterDataSource> dataSource;
    private final WeakReference<TimelineAdapterDelegate> delegate;

    public TimelineAdapter(TimelineAdapterDataSource dataSource, TimelineAdapterDelegate delegate) {
        this.dataSource = new WeakReference<>(dataSource);
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    public int getCount() {
        return this.dataSource.get().getEvents().size();
    }

    @Override
    public Object getItem(int position) {
        return this.dataSource.get().getEvents().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the event user's id, so two events for the same user report the same item id.
        return this.dataSource.get().getEvents().get(position).getUser().getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        TimelineEventView eventView = (TimelineEventView) convertView;
        if (eventView == null) {
            eventView = new TimelineEventView(context, null);
            // The delegate is attached only when a row is first built; recycled rows keep the
            // delegate they were given then.
            eventView.setDelegate(delegate.get());
        }

        TimelineEvent event = this.dataSource.get().getEvents().get(position);
        User user = event.getUser();

        // The comma is added so the name and the age read together, e.g. "Anna," followed by "27".
        eventView.getTxvPlayedName().setText(user.getName()+",");
        eventView.getTxvPlayedAge().setText(Integer.toString(user.getAge()));

        String playedName;
        // A missing nickname, an empty one, or "undefined" in any letter case (e.g. "Undefined")
        // all fall back to the real name.
        if (user.getNickname() != null && !user.getNickname().isEmpty() && !user.getNickname().toLowerCase().equals("undefined")) {
            playedName = user.getNickname();
        } else {
            playedName = user.getName();
        }

        String descriptionLikedFormat;
        // Events sent by the player use R.string.liked and all others use R.string.like; the
        // chosen string is a format that receives the name as its one argument.
        if (event.getSender() == Sender.PLAYER) {
            descriptionLikedFormat = context.getResources().getString(R.string.liked);
        } else {
            descriptionLikedFormat = context.getResources().getString(R.string.like);
        }

        // The name is user-supplied, so it is escaped before being parsed as HTML
        String safePlayedName = playedName != null ? TextUtils.htmlEncode(playedName) : null;
        // Parsing as HTML lets markup inside the string resource render as styled text.
        Spanned description = Html.fromHtml(String.format(descriptionLikedFormat, safePlayedName));
        eventView.getTxvDescription().setText(description);
        // The position is set on every bind because a recycled row may still hold the position of
        // its previous event.
        eventView.setPosition(position);

        boolean userIsLiked = user.isLiked();
        eventView.setLiked(userIsLiked);

        // The relative time is computed against the moment of binding, so the text only changes
        // when the row is bound again.
        PrettyTime prettyTime = new PrettyTime(new Date(System.currentTimeMillis()));
        String eventTime = prettyTime.format(new Date(event.getUtcTimestampMs()));

        eventView.getTxvTime().setText(eventTime);

        this.dataSource.get().getImageLoaderProvider().get().createForUser(event.getUser(), PhotoSize.LARGE)
                .roundCorners()
                .into(eventView.getImgvPlayed());

        // The event's partner app must be non-null, since its icon and name are read without a
        // check.
        PartnerApp partnerApp = event.getPartnerApp();
        this.dataSource.get().getImageLoaderProvider().get().createForUrl(partnerApp.getIcon())
                .roundCorners()
                .into(eventView.getImgvPartnerIcon());
        eventView.getTxvPartnerName().setText(partnerApp.getName());

        return eventView;
    }
}
