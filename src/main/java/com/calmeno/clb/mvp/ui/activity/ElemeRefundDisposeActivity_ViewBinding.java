/*
 * Connects ElemeRefundDisposeActivity to its layout and later disconnects it. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor finds each
 * view by id, assigns it to the matching activity field, and puts debouncing click listeners on
 * the agree, reject and back views, each of which forwards to onViewClick. unbind nulls the fields
 * and removes the listeners, so it must run only once.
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

public class ElemeRefundDisposeActivity_ViewBinding implements Unbinder {
  private ElemeRefundDisposeActivity target;

  /**
   * The views that carry click listeners are kept in these three fields so that unbind can detach
   * the listeners later.
   */
  private View view2131298827;

  private View view2131300756;

  private View view2131301647;

  public ElemeRefundDisposeActivity_ViewBinding(ElemeRefundDisposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElemeRefundDisposeActivity_ViewBinding(final ElemeRefundDisposeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundReson = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reason, "field 'tvRefundReson'", TextView.class);
    target.ivRefundPic = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_refund_pic, "field 'ivRefundPic'", ImageView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_agree, "field 'tvAgree' and method 'onViewClick'");
    target.tvAgree = Utils.castView(view, com.calmeno.clb.R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view2131300756 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely, so a double tap does not
    // open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reject, "field 'tvReject' and method 'onViewClick'");
    target.tvReject = Utils.castView(view, com.calmeno.clb.R.id.tv_reject, "field 'tvReject'", TextView.class);
    view2131301647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRefundRejectReason = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_refund_reject_reason, "field 'tvRefundRejectReason'", TextView.class);
    target.rlRefundReject = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_refund_reject, "field 'rlRefundReject'", RelativeLayout.class);
    // The back view gets only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    view2131298827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElemeRefundDisposeActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching cleared fields.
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

    view2131300756.setOnClickListener(null);
    view2131300756 = null;
    view2131301647.setOnClickListener(null);
    view2131301647 = null;
    view2131298827.setOnClickListener(null);
    view2131298827 = null;
  }
}
