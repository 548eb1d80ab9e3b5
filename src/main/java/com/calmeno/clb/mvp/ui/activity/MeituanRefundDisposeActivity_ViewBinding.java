/*
 * Connects the activity's annotated fields and its click handler to views in a given layout. The
 * constructor looks up each view by id and fails if a required view is missing or of the wrong
 * type. unbind reverses every assignment and listener.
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

public class MeituanRefundDisposeActivity_ViewBinding implements Unbinder {
  private MeituanRefundDisposeActivity target;

  /**
   * These fields keep the three clickable views so unbind can detach their listeners. nav_back has
   * no field on the activity and is held only here.
   */
  private View view7f091194;

  private View view7f09150f;

  private View view7f090a0b;

  public MeituanRefundDisposeActivity_ViewBinding(MeituanRefundDisposeActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanRefundDisposeActivity_ViewBinding(final MeituanRefundDisposeActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    // One lookup serves both the tvAgree field and its click listener.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_agree, "field 'tvAgree' and method 'onViewClick'");
    target.tvAgree = Utils.castView(view, com.calmeno.clb.R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f091194 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled. All three listeners call onViewClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reject, "field 'tvReject' and method 'onViewClick'");
    target.tvReject = Utils.castView(view, com.calmeno.clb.R.id.tv_reject, "field 'tvReject'", TextView.class);
    view7f09150f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    target.rlRefundReject = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_refund_reject, "field 'rlRefundReject'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeituanRefundDisposeActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvTime = null;
    target.tvRefundTime = null;
    target.tvRefundReson = null;
    target.ivRefundPic = null;
    target.tvAgree = null;
    target.tvReject = null;
    target.tvRefundRejectReason = null;
    target.rlRefundReject = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f091194.setOnClickListener(null);
    view7f091194 = null;
    view7f09150f.setOnClickListener(null);
    view7f09150f = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
  }
}
