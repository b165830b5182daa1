/*
 * Binds TabButtonView's icon and title views, both required, and its unread count text view, which
 * is optional. Optional means unreadCountView stays null when the layout lacks that view. reset
 * nulls all three fields.
 */
package com.lorvolia.playaround.view.root;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

// Generated code from Butter Knife. Do not modify!
public class TabButtonView$$ViewInjector<T extends com.lorvolia.playaround.view.root.TabButtonView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgvIcon, "field 'imgvIcon'");
    target.iconView = finder.castView(view, R.id.imgvIcon, "field 'imgvIcon'");
    view = finder.findRequiredView(source, 2131493196, "field 'txvTitle'");
    target.titleView = finder.castView(view, 2131493196, "field 'txvTitle'");
    // A missing count view is allowed here. TabButtonView.setUnreadMessagesCount checks for the
    // resulting null.
    view = finder.findOptionalView(source, R.id.txvUnreadMessagesCount, null);
    target.unreadCountView = finder.castView(view, R.id.txvUnreadMessagesCount, "field 'txvUnreadMessagesCount'");
  }

  @Override public void reset(T target) {
    target.iconView = null;
    target.titleView = null;
    target.unreadCountView = null;
  }
}
