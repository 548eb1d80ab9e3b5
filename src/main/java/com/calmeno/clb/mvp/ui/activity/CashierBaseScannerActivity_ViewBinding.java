/*
 * Looks up the cashier scanner screen's views by id and assigns them into the activity's fields,
 * then releases them on unbind. The one-argument constructor searches the activity's window decor
 * view and passes it to the two-argument constructor, which does the lookups. Each lookup through
 * Utils.findRequiredViewAsType fails if the id is missing or the view has the wrong type. A
 * binding can be unbound only once, because unbind clears the stored target first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;

public class CashierBaseScannerActivity_ViewBinding implements Unbinder {
  private CashierBaseScannerActivity target;

  public CashierBaseScannerActivity_ViewBinding(CashierBaseScannerActivity target) {
    // The whole window is searched, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CashierBaseScannerActivity_ViewBinding(CashierBaseScannerActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // Some ids come from com.calmeno.clb.R and others from com.calmeno.tatavet.R; the view must exist
    // under the id of the class named here.
    target.switchFlashlightButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'switchFlashlightButton'", TextView.class);
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CashierBaseScannerActivity target = this.target;
    // A second unbind finds the target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.switchFlashlightButton = null;
    target.barcodeScannerView = null;
    target.clearSerach = null;
    target.tvSubmit = null;
  }
}
