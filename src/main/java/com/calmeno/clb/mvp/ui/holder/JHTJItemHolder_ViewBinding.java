/*
 * Connects a JHTJItemHolder row's six views to its fields and releases them again. The constructor
 * finds each view by its water_item id in the source view and casts it to TextView, throwing if a
 * view is missing or of the wrong type. unbind works once, then throws.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class JHTJItemHolder_ViewBinding implements Unbinder {
  private JHTJItemHolder target;

  public JHTJItemHolder_ViewBinding(JHTJItemHolder target, View source) {
    this.target = target;

    // All six ids come from the water_item set, so the row's layout must provide each of them.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.water_item_project, "field 'tvProject'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.water_item_spec, "field 'tvSpec'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.water_item_unit, "field 'tvUnit'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.water_item_number, "field 'tvNumber'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.water_item_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.water_item_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    JHTJItemHolder target = this.target;
    // A null target means the bindings were already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the six fields are nulled.
    this.target = null;

    target.tvProject = null;
    target.tvSpec = null;
    target.tvUnit = null;
    target.tvNumber = null;
    target.tvSupplier = null;
    target.tvPrice = null;
  }
}
