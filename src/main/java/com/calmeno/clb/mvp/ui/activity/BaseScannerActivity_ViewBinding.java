/*
 * ButterKnife binding for BaseScannerActivity. The one-argument constructor searches the window's
 * decor view, and the two-argument one assigns the back button, title, right-hand button and
 * scanner view, throwing if any view is missing or has another type. unbind clears those four
 * fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.tatavet.R;

public class BaseScannerActivity_ViewBinding implements Unbinder {
  private BaseScannerActivity target;

  @UiThread
  public BaseScannerActivity_ViewBinding(BaseScannerActivity target) {
    // Searching the whole window means these ids only need to exist somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseScannerActivity_ViewBinding(BaseScannerActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.switchFlashlightButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'switchFlashlightButton'", TextView.class);
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseScannerActivity target = this.target;
    // Clearing this.target first makes a repeated unbind fail with IllegalStateException instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.switchFlashlightButton = null;
    target.barcodeScannerView = null;
  }
}
