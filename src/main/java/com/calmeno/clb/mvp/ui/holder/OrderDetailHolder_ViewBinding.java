/*
 * Binds and releases the OrderDetailHolder views. The constructor looks up each id under the
 * source view and assigns it to the matching field, and unbind sets the same seven fields back to
 * null.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class OrderDetailHolder_ViewBinding implements Unbinder {
  private OrderDetailHolder target;

  public OrderDetailHolder_ViewBinding(OrderDetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another class, so a mismatched layout fails at bind time.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvMJ = Utils.findRequiredViewAsType(source, R.id.item_mj, "field 'tvMJ'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvZP = Utils.findRequiredViewAsType(source, R.id.item_zp, "field 'tvZP'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.item_zj, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvMJ = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvZP = null;
    target.tvTotal = null;
  }
}
