/*
 * Binds the seven annotated view fields of NewInventoryLowRemindAdapter by looking each one up by
 * id under the source view, and clears them again in unbind. findRequiredViewAsType fails if a
 * view is missing or has the wrong type, naming the field in its message. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

public class NewInventoryLowRemindAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter until unbind; a null value marks that the bindings were already cleared.
   */
  private NewInventoryLowRemindAdapter target;

  public NewInventoryLowRemindAdapter_ViewBinding(NewInventoryLowRemindAdapter target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvRemindNumber = Utils.findRequiredViewAsType(source, R.id.tv_remind_number, "field 'tvRemindNumber'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewInventoryLowRemindAdapter target = this.target;
    // The target is copied to a local and this.target is cleared before the fields are nulled, so
    // any repeat call reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvRemindNumber = null;
    target.tvSpec = null;
    target.tvNumbers = null;
    target.tvSupplierName = null;
  }
}
