/*
 * Binds the two child views of a partner app user row into the target's fields by resource id, and
 * clears them again on reset; inject must run against the inflated layout before the fields are
 * used.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.lorvolia.playaround.R;

public class PartnerAppUserView$$ViewInjector<T extends PartnerAppUserView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_user_partnerapp_pauv, "field 'imgvUser'");
    target.imgvUser = finder.castView(view, R.id.imgv_user_partnerapp_pauv, "field 'imgvUser'");
    view = finder.findRequiredView(source, R.id.txv_user_info_partnerapp_pauv, "field 'txvUserInfo'");
    target.txvUserInfo = finder.castView(view, R.id.txv_user_info_partnerapp_pauv, "field 'txvUserInfo'");
  }

  @Override public void reset(T target) {
    target.imgvUser = null;
    target.txvUserInfo = null;
  }
}
