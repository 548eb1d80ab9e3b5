/*
 * Connects OutItemHolder's nine view fields to the views with matching ids under the source view,
 * and unbind sets the same nine fields back to null. The holder's constructor uses tvDelete and,
 * on tap, swipeItemLayout, and both stay null until this constructor assigns them.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class OutItemHolder_ViewBinding implements Unbinder {
  private OutItemHolder target;

  public OutItemHolder_ViewBinding(OutItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the requested class, so layout mismatches surface when the row is bound.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_true_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'tvDelete'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.item_node, "field 'tvNode'", TextView.class);
  }

  @Override
  public void unbind() {
    OutItemHolder target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.tvNode = null;
  }
}
