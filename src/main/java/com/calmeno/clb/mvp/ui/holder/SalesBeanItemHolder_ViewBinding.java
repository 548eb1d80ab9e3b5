/*
 * Connects the six TextView fields of a SalesBeanItemHolder to views found by id under a source
 * view, and detaches them again. The constructor looks each view up and writes it straight into
 * the holder's fields, keeping the holder in target. unbind clears that reference and then nulls
 * every field, so it can run only once for each binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesBeanItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, and that is how a repeated
   * unbind is detected.
   */
  private SalesBeanItemHolder target;

  public SalesBeanItemHolder_ViewBinding(SalesBeanItemHolder target, View source) {
    this.target = target;

    // A lookup fails here, during construction, if the id is missing under source or the view is
    // not a TextView. The quoted field name appears in that error.
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.sales_item_role, "field 'tvRole'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.sales_item_shop, "field 'tvShop'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.sales_item_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.sales_item_value2, "field 'tvValue2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.sales_item_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.sales_item_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesBeanItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRole = null;
    target.tvShop = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
