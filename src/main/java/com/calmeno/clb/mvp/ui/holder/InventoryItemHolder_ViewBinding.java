/*
 * Connects an InventoryItemHolder row's views to its fields and releases them again. The
 * constructor finds each view by id in the source view and casts it to the field's type. A missing
 * view or a view of the wrong type makes the lookup throw. unbind nulls the same eight fields and
 * can run only once per binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class InventoryItemHolder_ViewBinding implements Unbinder {
  private InventoryItemHolder target;

  public InventoryItemHolder_ViewBinding(InventoryItemHolder target, View source) {
    this.target = target;

    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    // tvCode and tvTime are bound here. They are the fields InventoryItemHolder has beyond the
    // InItemHolder binding's set.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryItemHolder target = this.target;
    // After the first unbind, target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the view fields are nulled.
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvCode = null;
    target.tvTime = null;
  }
}
