/*
 * Drives the conversation screen. It fills a message list from a data source, switches to an
 * empty-state card when there are no messages, animates a drop-down menu and forwards user actions
 * to a delegate. Child views are bound in onFinishInflate, so setDataSource and setDelegate work
 * only after inflation. setDataSource builds the list adapter and then calls refreshView. Data
 * source and delegate are held weakly. The class also acts as the adapter's delegate, so message
 * taps come back through onMessageClick. On KitKat and later it records the left, top and right
 * system-window insets for getInsets.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.adapter.FriendMessagesAdapter;
import com.lorvolia.playaround.adapter.dataSource.FriendMessagesAdapterDelegate;
import com.lorvolia.playaround.model.user.enumeration.PhotoSize;
import com.lorvolia.playaround.model.user.vo.Friend;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.view.friendMessages.delegate.FriendMessagesViewDataSource;
import com.lorvolia.playaround.view.friendMessages.delegate.FriendMessagesViewDelegate;
import com.lorvolia.playaround.view.root.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public class FriendMessagesView extends RelativeLayout implements FriendMessagesAdapterDelegate {

    public LinearLayout lytMenu;

    ListView lsvMessages;

    ProgressBar pgbActivityIndicator;

    EditText edtSendMessage;

    EmptyFriendMessagesView efmvEmptyMessages;

    TextView txvTitle;

    RelativeLayout lytMenuUserDetails;

    RelativeLayout lytMenuReport;

    RelativeLayout lytMenuBlock;

    TextView txvUserDetailsName;

    ImageView imgvMenuButton;

    Button btnMessagesOverlay;

    NavigationBarView nbvNavigationBar;

    /**
     * Weak references mean this view never keeps its delegate or data source alive. Every UI
     * handler calls delegate.get() directly, so a delegate must be set and still reachable when
     * events arrive.
     */
    private WeakReference<FriendMessagesViewDelegate> delegate;
    private WeakReference<FriendMessagesViewDataSource> dataSource;

    /**
     * Created in setDataSource. Until then refreshView returns early and scrollToBottom has no
     * adapter to read.
     */
    private FriendMessagesAdapter adapter;

    /**
     * Holds the left, top and right system-window insets in slots 0 to 2, written by
     * fitSystemWindows. Slot 3 is never assigned here and stays 0, and getInsets returns this same
     * array.
     */
    private int[] insets = new int[4];

    public FriendMessagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The constructor does not inflate; the children come from the XML this view is inflated from,
     * so binding waits until they exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * The adapter must be attached to the list before refreshView runs, because refreshView calls
     * notifyDataSetChanged on it.
     */
    public void setDataSource(final FriendMessagesViewDataSource dataSource) {
        this.dataSource = new WeakReference<FriendMessagesViewDataSource>(dataSource);
        this.adapter = new FriendMessagesAdapter(dataSource, this);
        lsvMessages.setAdapter(adapter);
        refreshView();
    }

    public void refreshView() {
        // Nothing happens until setDataSource has run, or after the weakly held source is no
        // longer reachable.
        if (dataSource != null && dataSource.get() != null) {
            Friend friend = dataSource.get().getFriend();
            txvTitle.setText(friend.getName());
            txvUserDetailsName.setText(friend.getName());
            if (dataSource.get().getMessages().size() > 0) {
                adapter.notifyDataSetChanged();
                lsvMessages.setVisibility(VISIBLE);
                efmvEmptyMessages.setVisibility(GONE);
            } else {
                // Example: a friend named "Ann & Bo" becomes "Ann &amp; Bo" before Html.fromHtml,
                // so only the bold tag is parsed as markup. String.valueOf turns a null name into
                // the text "null".
                Spanned title = Html.fromHtml(getResources().getString(R.string.view_friendMessages_noMessagesTitle) + " <b>" + TextUtils.htmlEncode(String.valueOf(friend.getName())) + "</b>");
                efmvEmptyMessages.getTxvTitle().setText(title);
                // PrettyTime measures from the current time, so a last-message timestamp from two
                // hours ago gives text such as "2 hours ago".
                PrettyTime p = new PrettyTime(new Date(System.currentTimeMillis()));
                String subTitle = p.format(new Date(friend.getLastMessage().getUtcTimestampMs()));
                efmvEmptyMessages.getTxvSubTitle().setText(subTitle);
                ((ImageLoader)dataSource.get().getImageLoaderProvider().get()).createForUser(friend, PhotoSize.LARGE).noFade().roundCorners().into(efmvEmptyMessages.getImgvUser());
                lsvMessages.setVisibility(GONE);
                efmvEmptyMessages.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Must run after inflation, since it reaches into efmvEmptyMessages.
     */
    public void setDelegate(final FriendMessagesViewDelegate delegate) {
        this.delegate = new WeakReference<FriendMessagesViewDelegate>(delegate);
        // The empty-state view gets the same delegate, so its photo tap calls this delegate's
        // onUserDetailsClick.
        efmvEmptyMessages.setDelegate(delegate);
    }

    public void scrollToBottom() {
        // Selects the last row and scrolls it into view. With 5 messages, getCount() is 5 and row
        // 4 is selected.
        lsvMessages.setSelection(adapter.getCount() - 1);
    }

    // ==============================================================================================
    // UI Events
    // ==============================================================================================
    public void onBackButtonClick() {
        delegate.get().onBack();
    }

    public void onMenuButtonClick() {
        delegate.get().onMenuClick();
    }

    public void onMenuUserDetailsButtonClick() {
        delegate.get().onUserDetailsClick();
    }

    public void onMenuReportButtonClick() {
        delegate.get().onReportClick();
    }

    public void onMenuBlockButtonClick() {
        delegate.get().onBlockClick();
    }

    public void onSendMessageButtonClick() {
        // The text is read before the field is cleared, so the delegate gets what was typed; the
        // field is emptied even when the text is empty.
        delegate.get().onTextSubmitted(edtSendMessage.getText().toString());

        edtSendMessage.setText("");
    }

    public void onLytMessagesClick() {
        delegate.get().onClose();
    }

    // ==============================================================================================
    // Fit system windows
    // ==============================================================================================
    public final int[] getInsets() {
        return insets;
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // Below KitKat the insets are passed on unchanged and nothing is recorded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;
            // Zeroing left, top and right before calling super leaves the default handling only
            // the bottom inset to apply; the other three are kept for getInsets.
            insets.left = insets.top = insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    // ==============================================================================================
    // Menu
    // ==============================================================================================
    public void showMenu() {
        lytMenu.setVisibility(VISIBLE);
        // Shows the panel first, then slides it from one full height above its resting place down
        // to 0 over 200 ms.
        ObjectAnimator.ofFloat(lytMenu, View.TRANSLATION_Y, -lytMenu.getHeight(), 0).setDuration(200).start();
        // Turns the menu icon to 45 degrees; hideMenu turns it back to 0 over the same 200 ms.
        ObjectAnimator.ofFloat(imgvMenuButton, View.ROTATION, 45).setDuration(200).start();
        btnMessagesOverlay.setVisibility(VISIBLE);
    }

    public void hideMenu() {
        // The reverse slide. The panel becomes GONE only in onAnimationEnd, so it stays drawn
        // while it moves up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(lytMenu, View.TRANSLATION_Y, 0, -lytMenu.getHeight()).setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                lytMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
        ObjectAnimator.ofFloat(imgvMenuButton, View.ROTATION, 0).setDuration(200).start();
        // The overlay is hidden at once rather than after the slide finishes.
        btnMessagesOverlay.setVisibility(GONE);
    }

    // ==============================================================================================
    // FriendMessagesAdapterDelegate
    // ==============================================================================================

    @Override
    public void onMessageClick() {
        // A message tap from the adapter opens the user's details, the same action as the menu row
        // and the empty-state photo.
        delegate.get().onUserDetailsClick();
    }
}
