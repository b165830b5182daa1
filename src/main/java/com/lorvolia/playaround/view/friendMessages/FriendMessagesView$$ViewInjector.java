/*
 * Binds the conversation screen's thirteen child views into FriendMessagesView fields. It also
 * attaches click listeners that call its handlers for the three menu rows, the menu button, the
 * overlay, and the back and send buttons. Each binding looks the id up in source, fails if it is
 * missing, and casts the view to the field's type. Seven ids get debounced click listeners, and
 * two of them (back and send) have no field. reset nulls the thirteen fields again.
 */
package com.lorvolia.playaround.view.friendMessages;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class FriendMessagesView$$ViewInjector<T extends com.lorvolia.playaround.view.friendMessages.FriendMessagesView> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // lytMenu is the drop-down panel that showMenu and hideMenu slide in and out.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_lytMenu, "field 'lytMenu'");
    target.lytMenu = finder.castView(view, R.id.friendMessages_lytMenu, "field 'lytMenu'");
    view = (View) finder.findRequiredView(source, R.id.friendMessages_lsvMessages, "field 'lsvMessages'");
    target.lsvMessages = finder.castView(view, R.id.friendMessages_lsvMessages, "field 'lsvMessages'");
    view = (View) finder.findRequiredView(source, R.id.friendMessages_pgbActivityIndicator, "field 'pgbActivityIndicator'");
    target.pgbActivityIndicator = finder.castView(view, R.id.friendMessages_pgbActivityIndicator, "field 'pgbActivityIndicator'");
    view = (View) finder.findRequiredView(source, R.id.friendMessages_edtSendMessage, "field 'edtSendMessage'");
    target.edtSendMessage = finder.castView(view, R.id.friendMessages_edtSendMessage, "field 'edtSendMessage'");
    // castView hands this view back as an EmptyFriendMessagesView, so the layout must declare that
    // class at this id or the cast fails with an error naming efmvEmptyMessages.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_efmvEmptyMessages, "field 'efmvEmptyMessages'");
    target.efmvEmptyMessages = finder.castView(view, R.id.friendMessages_efmvEmptyMessages, "field 'efmvEmptyMessages'");
    view = (View) finder.findRequiredView(source, R.id.friendMessages_txvTitle, "field 'txvTitle'");
    target.txvTitle = finder.castView(view, R.id.friendMessages_txvTitle, "field 'txvTitle'");
    // The user details, report and block rows each call their own handler; those handlers call
    // onUserDetailsClick, onReportClick and onBlockClick on the delegate.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_lytMenuUserDetails, "field 'lytMenuUserDetails' and method 'onMenuUserDetailsButtonClick'");
    target.lytMenuUserDetails = finder.castView(view, R.id.friendMessages_lytMenuUserDetails, "field 'lytMenuUserDetails'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMenuUserDetailsButtonClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.friendMessages_lytMenuReport, "field 'lytMenuReport' and method 'onMenuReportButtonClick'");
    target.lytMenuReport = finder.castView(view, R.id.friendMessages_lytMenuReport, "field 'lytMenuReport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMenuReportButtonClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.friendMessages_lytMenuBlock, "field 'lytMenuBlock' and method 'onMenuBlockButtonClick'");
    target.lytMenuBlock = finder.castView(view, R.id.friendMessages_lytMenuBlock, "field 'lytMenuBlock'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMenuBlockButtonClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.friendMessages_txvUserDetailsName, "field 'txvUserDetailsName'");
    target.txvUserDetailsName = finder.castView(view, R.id.friendMessages_txvUserDetailsName, "field 'txvUserDetailsName'");
    // The menu button calls onMenuButtonClick, which calls onMenuClick on the delegate.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_imgvMenuButton, "field 'imgvMenuButton' and method 'onMenuButtonClick'");
    target.imgvMenuButton = finder.castView(view, R.id.friendMessages_imgvMenuButton, "field 'imgvMenuButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onMenuButtonClick();
        }
      });
    // A tap on the overlay asks the delegate to close. showMenu shows this overlay and hideMenu
    // hides it, together with the menu.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_btnMessagesOverlay, "field 'btnMessagesOverlay' and method 'onLytMessagesClick'");
    target.btnMessagesOverlay = finder.castView(view, R.id.friendMessages_btnMessagesOverlay, "field 'btnMessagesOverlay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLytMessagesClick();
        }
      });
    // The navigation bar is only bound here; it gets no click handling.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_nbvNavigationBar, "field 'nbvNavigationBar'");
    target.nbvNavigationBar = finder.castView(view, R.id.friendMessages_nbvNavigationBar, "field 'nbvNavigationBar'");
    // The description names only a method because the back button is not kept in a field; its view
    // is looked up just to attach the listener.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_btnBack, "method 'onBackButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBackButtonClick();
        }
      });
    // Same pattern as the back button. onSendMessageButtonClick passes the typed text to the
    // delegate and then clears the input.
    view = (View) finder.findRequiredView(source, R.id.friendMessages_btnSendMessage, "method 'onSendMessageButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendMessageButtonClick();
        }
      });
  }

  /**
   * Only the thirteen fields are nulled. The back and send buttons have no fields, and the click
   * listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.lytMenu = null;
    target.lsvMessages = null;
    target.pgbActivityIndicator = null;
    target.edtSendMessage = null;
    target.efmvEmptyMessages = null;
    target.txvTitle = null;
    target.lytMenuUserDetails = null;
    target.lytMenuReport = null;
    target.lytMenuBlock = null;
    target.txvUserDetailsName = null;
    target.imgvMenuButton = null;
    target.btnMessagesOverlay = null;
    target.nbvNavigationBar = null;
  }
}
