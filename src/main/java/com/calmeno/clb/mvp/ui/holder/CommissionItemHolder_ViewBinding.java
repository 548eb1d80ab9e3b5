/*
 * Connects the nine TextViews of a commission list row to a CommissionItemHolder's fields, and
 * clears them later. The constructor looks up each view by id inside the given source view and
 * casts it to TextView. unbind drops the holder reference and nulls every field, and it may run
 * only once per binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class CommissionItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private CommissionItemHolder target;

  public CommissionItemHolder_ViewBinding(CommissionItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView. The quoted field name appears in that error.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.commission_item_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.commission_item_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.commission_item_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.commission_item_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.commission_item_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.commission_item_discount, "field 'tvDiscount'", TextView.class);
    target.tvTCD = Utils.findRequiredViewAsType(source, R.id.commission_item_tcd, "field 'tvTCD'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.commission_item_total, "field 'tvTotal'", TextView.class);
    target.tvTC = Utils.findRequiredViewAsType(source, R.id.commission_item_tc, "field 'tvTC'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionItemHolder target = this.target;
    // A second call finds target already null, so it fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvTCD = null;
    target.tvTotal = null;
    target.tvTC = null;
  }
}
