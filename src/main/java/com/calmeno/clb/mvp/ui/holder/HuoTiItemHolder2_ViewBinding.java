/*
 * Binds the seven views of a HuoTiItemHolder2 row by resource id into the holder's fields and
 * clears them on unbind. Construction comes first, and unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class HuoTiItemHolder2_ViewBinding implements Unbinder {
  private HuoTiItemHolder2 target;

  /**
   * A missing id or a view of another class makes the lookup throw, naming the quoted field. main
   * must be a LinearLayout.
   */
  public HuoTiItemHolder2_ViewBinding(HuoTiItemHolder2 target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
    target.tvJin = Utils.findRequiredViewAsType(source, R.id.item_jin, "field 'tvJin'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.main, "field 'layoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the reference before the views makes a second unbind throw IllegalStateException.
    HuoTiItemHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tvCompany = null;
    target.tvJin = null;
    target.tvPrice = null;
    target.layoutMain = null;
  }
}
