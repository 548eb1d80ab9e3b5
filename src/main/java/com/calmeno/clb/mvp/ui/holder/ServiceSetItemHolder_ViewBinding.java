/*
 * Fills each @BindView field of ServiceSetItemHolder from the row view and clears them again on
 * unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ServiceSetItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null on unbind so that a second unbind can be detected.
   */
  private ServiceSetItemHolder target;

  public ServiceSetItemHolder_ViewBinding(ServiceSetItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout has no view with
    // this id or that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvTC = Utils.findRequiredViewAsType(source, R.id.item_tc, "field 'tvTC'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_barcode, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'tvType'", TextView.class);
    target.tvHuiYuan = Utils.findRequiredViewAsType(source, R.id.item_hui_yuan_jia, "field 'tvHuiYuan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceSetItemHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTC = null;
    target.tvCode = null;
    target.tvType = null;
    target.tvHuiYuan = null;
    target.tvPrice = null;
  }
}
