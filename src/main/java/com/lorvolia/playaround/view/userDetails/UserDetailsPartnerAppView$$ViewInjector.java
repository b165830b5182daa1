/*
 * Binds the partner app row's icon, name, nickname and launch label from its layout by resource
 * id, failing if any is missing. Clicks on the launch label are routed to launchApp.
 */
package com.lorvolia.playaround.view.userDetails;

import android.view.View;

import butterknife.ButterKnife;

public class UserDetailsPartnerAppView$$ViewInjector<T extends com.lorvolia.playaround.view.userDetails.UserDetailsPartnerAppView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493212, "field 'imgvIcon'");
    target.iconView = finder.castView(view, 2131493212, "field 'imgvIcon'");
    view = finder.findRequiredView(source, 2131493213, "field 'txvAppName'");
    target.appNameView = finder.castView(view, 2131493213, "field 'txvAppName'");
    view = finder.findRequiredView(source, 2131493215, "field 'txvNickname'");
    target.nicknameView = finder.castView(view, 2131493215, "field 'txvNickname'");
    view = finder.findRequiredView(source, 2131493216, "field 'txvLaunchApp' and method 'onTxvLaunchAppClick'");
    target.launchAppView = finder.castView(view, 2131493216, "field 'txvLaunchApp'");
    ((android.view.View) view).setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.launchApp();
        }
      }
    );
  }

  /**
   * Clears the four view references.
   */
  @Override public void reset(T target) {
    target.iconView = null;
    target.appNameView = null;
    target.nicknameView = null;
    target.launchAppView = null;
  }
}
