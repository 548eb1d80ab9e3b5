/*
 * Finds the five views InventoryAllotActivity marks with @BindView: the item counter, the stock-in
 * and return buttons, the back button and the title. It assigns them to the activity's fields, and
 * unbind sets them to null. No listeners are attached here; the activity sets its own click
 * handlers in initData and initEvent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class InventoryAllotActivity_ViewBinding implements Unbinder {
  private InventoryAllotActivity target;

  public InventoryAllotActivity_ViewBinding(InventoryAllotActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryAllotActivity_ViewBinding(InventoryAllotActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type stops binding with an
    // exception.
    target.newCashierNumber = Utils.findRequiredViewAsType(source, R.id.new_cashier_number, "field 'newCashierNumber'", TextView.class);
    target.newCashierRk = Utils.findRequiredViewAsType(source, R.id.new_cashier_rk, "field 'newCashierRk'", TextView.class);
    target.newCashierHt = Utils.findRequiredViewAsType(source, R.id.new_cashier_ht, "field 'newCashierHt'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryAllotActivity target = this.target;
    // target is set to null first, so a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCashierNumber = null;
    target.newCashierRk = null;
    target.newCashierHt = null;
    target.navBack = null;
    target.navTitle = null;
  }
}
