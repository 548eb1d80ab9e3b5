/*
 * Connects WaterCFBItemHolder's six TextView fields to views found by id in a row view, and clears
 * them again on unbind. Every view is looked up once, in the constructor.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class WaterCFBItemHolder_ViewBinding implements Unbinder {
    private WaterCFBItemHolder target;

    /**
     * Utils.findRequiredViewAsType throws if an id is absent or its view is not a TextView. The
     * quoted field name appears in the error message.
     */
    public WaterCFBItemHolder_ViewBinding(WaterCFBItemHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.water_item_time, "field 'tvTime'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.water_item_name, "field 'tvProject'", TextView.class);
        target.tvZFFS = Utils.findRequiredViewAsType(source, R.id.water_item_zffs, "field 'tvZFFS'", TextView.class);
        target.tvSM = Utils.findRequiredViewAsType(source, R.id.water_item_sm, "field 'tvSM'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.water_item_status, "field 'tvStatus'", TextView.class);
        target.tvJE = Utils.findRequiredViewAsType(source, R.id.water_item_je, "field 'tvJE'", TextView.class);
    }

    @Override
    public void unbind() {
        WaterCFBItemHolder target = this.target;
        // Because target is nulled just below, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, calling setData on the holder throws NullPointerException.
        target.tvTime = null;
        target.tvProject = null;
        target.tvZFFS = null;
        target.tvSM = null;
        target.tvStatus = null;
        target.tvJE = null;
    }
}
