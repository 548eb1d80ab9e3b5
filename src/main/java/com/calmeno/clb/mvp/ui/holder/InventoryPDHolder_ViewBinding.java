/*
 * Connects an InventoryPDHolder row's views to its fields and releases them again. Each view is
 * looked up by id in the source view and cast to the field's type. A missing view or a view of the
 * wrong type throws. unbind clears the holder reference and then nulls each of the eight fields,
 * and it cannot be repeated.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class InventoryPDHolder_ViewBinding implements Unbinder {
  private InventoryPDHolder target;

  public InventoryPDHolder_ViewBinding(InventoryPDHolder target, View source) {
    this.target = target;

    target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'tvCode'", TextView.class);
    // tvInventory is bound in place of the tvTime field that the inventory row binds.
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.item_inventory, "field 'tvInventory'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryPDHolder target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then each bound field is set to null.
    this.target = null;

    target.swipeItemLayout = null;
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvNumber = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvCode = null;
    target.tvInventory = null;
  }
}
