/*
 * Connects an InItemHolder row's views to its fields and releases them again. The constructor
 * looks up each view by resource id inside the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted
 * field name goes into the error message. unbind must follow the constructor and can succeed only
 * once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class InItemHolder_ViewBinding implements Unbinder {
  private InItemHolder target;

  public InItemHolder_ViewBinding(InItemHolder target, View source) {
    this.target = target;

    // The fields are assigned directly on the holder, so they cannot be private.
    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_true_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.item_node, "field 'tvNode'", TextView.class);
  }

  @Override
  public void unbind() {
    InItemHolder target = this.target;
    // A second unbind reaches this check after target was cleared, so it throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // holder.
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvNode = null;
  }
}
