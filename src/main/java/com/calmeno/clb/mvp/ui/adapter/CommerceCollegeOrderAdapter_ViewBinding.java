/*
 * Fills the view fields of a CommerceCollegeOrderAdapter from a source view and clears them again
 * on unbind. Each lookup requires the view to exist with the expected type, and unbind may be
 * called only once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CommerceCollegeOrderAdapter_ViewBinding implements Unbinder {
  private CommerceCollegeOrderAdapter target;

  /**
   * Each Utils.findRequiredViewAsType call looks up an id under source and casts it. The
   * description string such as "field 'tvOdernum'" appears in the error raised when the view is
   * absent or of the wrong type.
   */
  public CommerceCollegeOrderAdapter_ViewBinding(CommerceCollegeOrderAdapter target, View source) {
    this.target = target;

    target.tvOdernum = Utils.findRequiredViewAsType(source, R.id.tv_odernum, "field 'tvOdernum'", TextView.class);
    target.tvOdertime = Utils.findRequiredViewAsType(source, R.id.tv_odertime, "field 'tvOdertime'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYixue = Utils.findRequiredViewAsType(source, R.id.tv_yixue, "field 'tvYixue'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.tvXaingqign = Utils.findRequiredViewAsType(source, R.id.tv_xaingqign, "field 'tvXaingqign'", TextView.class);
  }

  /**
   * The target reference is nulled first, so a second call finds it null and throws
   * IllegalStateException. The fields are then set to null so the adapter no longer holds the
   * views.
   */
  @Override
  public void unbind() {
    CommerceCollegeOrderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOdernum = null;
    target.tvOdertime = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvYixue = null;
    target.tvZan = null;
    target.tvQuxiao = null;
    target.tvTitle2 = null;
    target.tvKefu = null;
    target.tvXaingqign = null;
  }
}
