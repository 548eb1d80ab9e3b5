/*
 * Binds the refund-detail activity's title, time, reason, picture and rejection-reason views,
 * searching from the window's decor view. nav_back clicks are routed through a debouncing listener
 * to onViewClick. unbind clears those fields and the click listener, and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ElemeRefundDetailActivity_ViewBinding implements Unbinder {
  private ElemeRefundDetailActivity target;

  private View navBackView;

  public ElemeRefundDetailActivity_ViewBinding(ElemeRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeRefundDetailActivity_ViewBinding(final ElemeRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    // nav_back has no field in the activity, so the binder keeps the view itself in order to
    // detach its listener in unbind.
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
    ElemeRefundDetailActivity target = this.target;
    // A null target marks a finished unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.tvRefundTime = null;
    target.tvRefundReson = null;
    target.ivRefundPic = null;
    target.tvRefundRejectReason = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
