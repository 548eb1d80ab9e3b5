/*
 * Binds the refund-detail screen's six display views to the activity's fields and sends
 * back-button clicks to onViewClick. The constructor looks up every view at once and throws if an
 * id is missing or of the wrong type. unbind nulls those fields, removes the back listener and
 * clears target, so a second unbind throws.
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

public class MeituanRefundDetailActivity_ViewBinding implements Unbinder {
  private MeituanRefundDetailActivity target;

  private View navBackView;

  public MeituanRefundDetailActivity_ViewBinding(MeituanRefundDetailActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MeituanRefundDetailActivity_ViewBinding(final MeituanRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    target.rl_reason_bohui = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_reason_bohui, "field 'rl_reason_bohui'", RelativeLayout.class);
    // The back button has no field on the activity. It is looked up only to attach the listener,
    // and kept in navBackView so unbind can detach it.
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
    MeituanRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvRefundTime = null;
    target.tvRefundReson = null;
    target.ivRefundPic = null;
    target.tvRefundRejectReason = null;
    target.rl_reason_bohui = null;

    // The stored reference is the only way to reach the back button here, since the activity holds
    // no field for it.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
