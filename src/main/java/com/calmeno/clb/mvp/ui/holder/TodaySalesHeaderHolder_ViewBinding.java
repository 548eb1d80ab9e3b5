/*
 * Binds the single order-number TextView of a TodaySalesHeaderHolder by id and sets it back to
 * null on unbind, which may be called only once.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class TodaySalesHeaderHolder_ViewBinding implements Unbinder {
    private TodaySalesHeaderHolder target;

    public TodaySalesHeaderHolder_ViewBinding(TodaySalesHeaderHolder target, View source) {
        this.target = target;

        // Fails with an exception when today_sales_value is missing from the layout or is not a
        // TextView.
        target.mSalesValue = Utils.findRequiredViewAsType(source, R.id.today_sales_value, "field 'mSalesValue'", TextView.class);
    }

    @Override
    public void unbind() {
        TodaySalesHeaderHolder target = this.target;
        // Clearing this.target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSalesValue = null;
    }
}
