/*
 * Wires a partner app row: each child view is looked up in the source by id and cast into the
 * row's public fields, the launch text and information button get debounced click listeners that
 * call back into the row, and the three user sub-views are gathered into one list; reset drops
 * every reference set here.
 */
package com.lorvolia.playaround.view.partnerAppsList;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvolia.playaround.R;

public class PartnerAppView$$ViewInjector<T extends PartnerAppView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used for every id, so a layout lacking one of them makes inject fail
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.imgv_partner_partnerapp_pav, "field 'imgvPartner'");
    target.imgvPartner = finder.castView(view, R.id.imgv_partner_partnerapp_pav, "field 'imgvPartner'");
    view = finder.findRequiredView(source, R.id.imgv_gradient_partnerapp_pav, "field 'imgvGradient'");
    target.imgvGradient = finder.castView(view, R.id.imgv_gradient_partnerapp_pav, "field 'imgvGradient'");
    view = finder.findRequiredView(source, R.id.txv_title_partnerapp_pav, "field 'txvTitle'");
    target.txvTitle = finder.castView(view, R.id.txv_title_partnerapp_pav, "field 'txvTitle'");
    view = finder.findRequiredView(source, R.id.txv_launch_partnerapp_pav, "field 'txvLaunchApp' and method 'onTxvLaunchAppClick'");
    target.txvLaunchApp = finder.castView(view, R.id.txv_launch_partnerapp_pav, "field 'txvLaunchApp'");
    // The launch click is wired here, after the field is cast, so that the handler refers to the
    // row itself.
    // Forwards debounced clicks on the launch text to the row view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onTxvLaunchAppClick();
      }
    });
    view = finder.findRequiredView(source, R.id.llyt_users_partnerapp_pav, "field 'llytUsers'");
    target.llytUsers = finder.castView(view, R.id.llyt_users_partnerapp_pav, "field 'llytUsers'");
    view = finder.findRequiredView(source, R.id.btn_information_partnerapp_pav, "field 'btnInformation' and method 'onBtnInformationClick'");
    target.btnInformation = finder.castView(view, R.id.btn_information_partnerapp_pav, "field 'btnInformation'");
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap calls the information handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onBtnInformationClick();
      }
    });
    // The list keeps the layout order user 1, 2, 3, so index 0 of pauvUsers is the first user
    // slot.
    target.pauvUsers = Finder.listOf((PartnerAppUserView) finder.findRequiredView(source, R.id.pauv_user_1_partnerapp_pav, "field 'pauvUsers'"), (PartnerAppUserView) finder.findRequiredView(source, R.id.pauv_user_2_partnerapp_pav, "field 'pauvUsers'"), (PartnerAppUserView) finder.findRequiredView(source, R.id.pauv_user_3_partnerapp_pav, "field 'pauvUsers'"));
  }

  @Override public void reset(T target) {
    target.imgvPartner = null;
    target.imgvGradient = null;
    target.txvTitle = null;
    target.txvLaunchApp = null;
    target.llytUsers = null;
    target.btnInformation = null;
    target.pauvUsers = null;
  }
}
