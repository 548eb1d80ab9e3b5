/*
 * Fills SwipeCancelledHolder's seven @BindView fields from a row view and nulls them on unbind.
 * Every id but swipe_item_layout carries the cancelled_item_ prefix, so the row layout must use
 * those ids.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class SwipeCancelledHolder_ViewBinding implements Unbinder {
  private SwipeCancelledHolder target;

  /**
   * Each view is looked up under source by id and cast. A missing or mistyped view throws
   * IllegalStateException whose message names the field, such as 'tvOrder'.
   */
  public SwipeCancelledHolder_ViewBinding(SwipeCancelledHolder target, View source) {
    this.target = target;

    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.cancelled_item_order, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.cancelled_item_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.cancelled_item_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.cancelled_item_phone, "field 'tvPhone'", TextView.class);
    target.tvBZ = Utils.findRequiredViewAsType(source, R.id.cancelled_item_bz, "field 'tvBZ'", TextView.class);
    target.tvHJ = Utils.findRequiredViewAsType(source, R.id.cancelled_item_hj, "field 'tvHJ'", TextView.class);
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
  }

  @Override
  public void unbind() {
    SwipeCancelledHolder target = this.target;
    // Calling unbind twice throws. The first call clears target and all seven fields, after which
    // setData on the holder would fail on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrder = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvBZ = null;
    target.tvHJ = null;
    target.swipeItemLayout = null;
  }
}
