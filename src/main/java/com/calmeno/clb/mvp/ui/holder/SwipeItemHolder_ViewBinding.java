/*
 * Binds the seven views of a SwipeItemHolder row by id into the holder's fields and sets them back
 * to null on unbind. Building the binding fills every field, and unbind may be called only once
 * per binding.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class SwipeItemHolder_ViewBinding implements Unbinder {
    private SwipeItemHolder target;

    public SwipeItemHolder_ViewBinding(SwipeItemHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is absent from the row layout or the
        // view there is not of the given class. A layout change therefore shows up when the row is
        // bound, not later as a null field. The quoted field name in the message points to the
        // field that failed.
        target.swipeItemLayout = Utils.findRequiredViewAsType(source, R.id.swipe_item_layout, "field 'swipeItemLayout'", SwipeItemLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitle'", TextView.class);
        target.tvPinPai = Utils.findRequiredViewAsType(source, R.id.item_ping_pai, "field 'tvPinPai'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'tvSpec'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'tvNumber'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.item_company, "field 'tvCompany'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        SwipeItemHolder target = this.target;
        // Clearing this.target first means a second unbind throws here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeItemLayout = null;
        target.tvTitle = null;
        target.tvPinPai = null;
        target.tvSpec = null;
        target.tvNumber = null;
        target.tvCompany = null;
        target.tvPrice = null;
    }
}
