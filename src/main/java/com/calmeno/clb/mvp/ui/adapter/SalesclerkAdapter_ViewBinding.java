/*
 * Binds the six TextView fields of a SalesclerkAdapter to views found under a given source view
 * and releases them again. The constructor must run before unbind, and unbind succeeds only once
 * per binding object.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesclerkAdapter_ViewBinding implements Unbinder {
  private SalesclerkAdapter target;

  public SalesclerkAdapter_ViewBinding(SalesclerkAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error message.
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.sales_item_role, "field 'tvRole'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.sales_item_shop, "field 'tvShop'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.sales_item_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.sales_item_value2, "field 'tvValue2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.sales_item_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.sales_item_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesclerkAdapter target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // adapter.
    this.target = null;

    target.tvRole = null;
    target.tvShop = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
