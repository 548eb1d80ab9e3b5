/*
 * Looks up the scan screen's back button, title and barcode scanner view, from the decor view or a
 * given root, stores them into BkbPaymentCodeActivity's fields, and nulls those fields again on
 * unbind.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.tatavet.R;

public class BkbPaymentCodeActivity_ViewBinding implements Unbinder {
    private BkbPaymentCodeActivity target;

    public BkbPaymentCodeActivity_ViewBinding(BkbPaymentCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing under source or the view found has another type, so
     * the layout must hold all three views.
     */
    public BkbPaymentCodeActivity_ViewBinding(BkbPaymentCodeActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // The scanner id comes from com.calmeno.clb.R while the nav ids come from com.calmeno.tatavet.R.
        target.barcodeScannerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
    }

    @Override
    public void unbind() {
        BkbPaymentCodeActivity target = this.target;
        // target is cleared before the fields are reset, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.barcodeScannerView = null;
    }
}
