/*
 * Connects the shipping-information activity's title, name and phone fields to views in its layout
 * and sends back-button clicks to onViewClick. The one-argument form searches from the window's
 * decor view. unbind clears the fields and the listener, and it may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class MeituanShippingInformationActivity_ViewBinding implements Unbinder {
  private MeituanShippingInformationActivity target;

  private View navBackView;

  public MeituanShippingInformationActivity_ViewBinding(
      MeituanShippingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeituanShippingInformationActivity_ViewBinding(
      final MeituanShippingInformationActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The back view is looked up only for its click, so no activity field holds it; navBackView
    // keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanShippingInformationActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tv_name = null;
    target.tv_phone = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
