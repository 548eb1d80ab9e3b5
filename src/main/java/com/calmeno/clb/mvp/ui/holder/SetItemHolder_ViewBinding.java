/*
 * Fills each @BindView field of SetItemHolder from the row view, requiring each id to be a
 * TextView, and nulls the fields on unbind.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SetItemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is what makes a repeated unbind throw.
   */
  private SetItemHolder target;

  public SetItemHolder_ViewBinding(SetItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvJinJia = Utils.findRequiredViewAsType(source, R.id.item_jin_huo_jia, "field 'tvJinJia'", TextView.class);
    target.tvTC = Utils.findRequiredViewAsType(source, R.id.item_tc, "field 'tvTC'", TextView.class);
  }

  @Override
  public void unbind() {
    SetItemHolder target = this.target;
    // Unbinding twice is an error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the holder no longer references the row's views.
    target.tvTitle = null;
    target.tvSpec = null;
    target.tvCompany = null;
    target.tvPrice = null;
    target.tvJinJia = null;
    target.tvTC = null;
  }
}
