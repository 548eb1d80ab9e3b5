/*
 * Connects the delivery activity's fields and click handler to views found under a source view,
 * and undoes that connection in unbind. The constructor looks up each required view and casts it
 * into the matching field. It registers debouncing click listeners that forward tv_pingtai,
 * nav_back and ll_ok clicks to onViewClick, and keeps those three views so unbind can remove the
 * listeners. unbind works once; a second call throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeLogisticsDistributionActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is how a repeated unbind is detected.
   */
  private ElemeLogisticsDistributionActivity target;

  private View tvPingtaiView;

  private View navBackView;

  private View llOkView;

  public ElemeLogisticsDistributionActivity_ViewBinding(
      ElemeLogisticsDistributionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ElemeLogisticsDistributionActivity_ViewBinding(
      final ElemeLogisticsDistributionActivity target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The lookup is required: a missing id throws, with the quoted description in the message.
    // tv_pingtai both fills a field and gets a click listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_pingtai, "field 'tvPingtai' and method 'onViewClick'");
    target.tvPingtai = Utils.castView(view, com.calmeno.clb.R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    tvPingtaiView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_confirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.rl_express = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_express, "field 'rl_express'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClick'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_ok has no field in the activity, so only the view is kept here, for unbind.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_ok, "method 'onViewClick'");
    llOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeLogisticsDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvPingtai = null;
    target.tv_confirm = null;
    target.rl_express = null;
    target.navBack = null;

    // Clearing the listeners stops the views from holding the target through the anonymous
    // listener objects.
    tvPingtaiView.setOnClickListener(null);
    tvPingtaiView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;
    llOkView.setOnClickListener(null);
    llOkView = null;
  }
}
