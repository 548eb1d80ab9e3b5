/*
 * Wires the eleven views of a product/service item row (seven TextViews and four RelativeLayout
 * sections) into a ProductServiceSItemHolder, and later releases them. The constructor looks up
 * each view by id under the given root view and assigns it directly into the holder's fields.
 * unbind then clears those fields. It may run only once per binding, and the holder's view fields
 * stay null afterwards.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ProductServiceSItemHolder_ViewBinding implements Unbinder {
  private ProductServiceSItemHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * found is not of the requested type, so a layout missing any of these ids cannot be bound at
   * all.
   */
  public ProductServiceSItemHolder_ViewBinding(ProductServiceSItemHolder target, View source) {
    this.target = target;

    target.mProject = Utils.findRequiredViewAsType(source, R.id.product_service_s_project, "field 'mProject'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.product_service_s_price, "field 'mPrice'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.product_service_s_discount, "field 'mDiscount'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.product_service_s_number, "field 'mNumber'", TextView.class);
    target.mHJ = Utils.findRequiredViewAsType(source, R.id.product_service_s_hj, "field 'mHJ'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.product_service_s_total, "field 'mTotal'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.product_service_s_profit, "field 'mProfit'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.product_service_s_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.product_service_s_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.product_service_s_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.product_service_s_layout4, "field 'layout4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The stored reference is read and nulled before the fields are cleared, so a second unbind
    // call finds null and throws instead of clearing twice.
    ProductServiceSItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProject = null;
    target.mPrice = null;
    target.mDiscount = null;
    target.mNumber = null;
    target.mHJ = null;
    target.mTotal = null;
    target.mProfit = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
  }
}
