/*
 * Binds the five views of a HuoTiItemHolder row into its fields by resource id; unbind nulls them,
 * and a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class HuoTiItemHolder_ViewBinding implements Unbinder {
  private HuoTiItemHolder target;

  /**
   * Each lookup throws, naming the quoted field, when the id is missing or has the wrong class.
   */
  public HuoTiItemHolder_ViewBinding(HuoTiItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'tvRight'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'layoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder reference is cleared first, so the null check catches a repeated call.
    HuoTiItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.layoutMain = null;
  }
}
