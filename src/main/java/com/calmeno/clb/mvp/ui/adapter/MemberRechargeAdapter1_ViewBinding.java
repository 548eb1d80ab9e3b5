/*
 * Binds the three annotated view fields of a MemberRechargeAdapter1 to views found by id in a
 * source view, and clears them again on unbind. Each id must exist in source with the declared
 * type, otherwise lookup fails. The constructor must run before unbind, and unbind may be called
 * only once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MemberRechargeAdapter1_ViewBinding implements Unbinder {
  private MemberRechargeAdapter1 target;

  public MemberRechargeAdapter1_ViewBinding(MemberRechargeAdapter1 target, View source) {
    this.target = target;

    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberRechargeAdapter1 target = this.target;
    // A second unbind finds target already null and throws, which signals a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStore = null;
    target.tvLine = null;
    target.ivTriangle = null;
  }
}
