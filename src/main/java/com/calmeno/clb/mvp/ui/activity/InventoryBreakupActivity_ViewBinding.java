/*
 * Connects InventoryBreakupActivity's view fields to the views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id under source and assigns the typed view to the matching field,
 * failing when a view is missing or of another type; the quoted string names the field in that
 * error. unbind nulls every field and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class InventoryBreakupActivity_ViewBinding implements Unbinder {
  private InventoryBreakupActivity target;

  public InventoryBreakupActivity_ViewBinding(InventoryBreakupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventoryBreakupActivity_ViewBinding(InventoryBreakupActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Form fields use ids from com.calmeno.clb.R, while the nav bar and add button use
    // com.calmeno.tatavet.R, matching the split in the activity's @BindView annotations.
    target.clearName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_name, "field 'clearName'", NewClearEditText.class);
    target.clearBarcode = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_barcode, "field 'clearBarcode'", NewClearEditText.class);
    target.clearSpec = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_spec, "field 'clearSpec'", NewClearEditText.class);
    target.clearInventory = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_inventory, "field 'clearInventory'", NewClearEditText.class);
    target.clearBreakupNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_breakup_num, "field 'clearBreakupNum'", NewClearEditText.class);
    target.clearAvgPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_avg_price, "field 'clearAvgPrice'", NewClearEditText.class);
    target.clearSellPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_sell_price, "field 'clearSellPrice'", NewClearEditText.class);
    target.clearMemberPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.clear_member_price, "field 'clearMemberPrice'", NewClearEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryBreakupActivity target = this.target;
    // target is nulled before the fields, so a second unbind is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.clearName = null;
    target.clearBarcode = null;
    target.clearSpec = null;
    target.clearInventory = null;
    target.clearBreakupNum = null;
    target.clearAvgPrice = null;
    target.clearSellPrice = null;
    target.clearMemberPrice = null;
    target.tvAdd = null;
  }
}
