/*
 * Attaches ProductServiceItemHolder's eleven TextView fields and six RelativeLayout fields to the
 * views under the source, and detaches them in unbind. Every field the holder declares with
 * BindView is covered here, including mDis and layout2 to layout6, so each of those ids must exist
 * in the row layout.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ProductServiceItemHolder_ViewBinding implements Unbinder {
  private ProductServiceItemHolder target;

  /**
   * target is kept so that unbind can null the same fields later.
   */
  public ProductServiceItemHolder_ViewBinding(ProductServiceItemHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another class, so the layout must contain all seventeen ids with matching view types.
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.statistics_item_order, "field 'mOrder'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.statistics_item_time, "field 'mTime'", TextView.class);
    target.mProject = Utils.findRequiredViewAsType(source, R.id.statistics_item_project, "field 'mProject'", TextView.class);
    target.mDis = Utils.findRequiredViewAsType(source, R.id.statistics_item_dis, "field 'mDis'", TextView.class);
    target.mUser = Utils.findRequiredViewAsType(source, R.id.statistics_item_user, "field 'mUser'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.statistics_item_price, "field 'mPrice'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.statistics_item_discount, "field 'mDiscount'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.statistics_item_number, "field 'mNumber'", TextView.class);
    target.mHJ = Utils.findRequiredViewAsType(source, R.id.statistics_item_hj, "field 'mHJ'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.statistics_item_total, "field 'mTotal'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.statistics_item_profit, "field 'mProfit'", TextView.class);
    // The layouts are looked up as RelativeLayout, so changing their type in the layout also needs
    // the field type changed.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout4, "field 'layout4'", RelativeLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout5, "field 'layout5'", RelativeLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.statistics_item_layout6, "field 'layout6'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductServiceItemHolder target = this.target;
    // unbind works once: the first call clears target, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so calling setData on it again would throw
    // NullPointerException.
    target.mOrder = null;
    target.mTime = null;
    target.mProject = null;
    target.mDis = null;
    target.mUser = null;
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
    target.layout5 = null;
    target.layout6 = null;
  }
}
