/*
 * Binds and unbinds the six TextView fields of a PetFuBao1Adapter against a given root view, in
 * ButterKnife's binding form.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class PetFuBao1Adapter_ViewBinding implements Unbinder {
    private PetFuBao1Adapter target;

    /**
     * Each lookup is required: a missing view, or one of another type, makes the ButterKnife
     * helper throw with the field named in the message.
     */
    public PetFuBao1Adapter_ViewBinding(PetFuBao1Adapter target, View source) {
        this.target = target;

        target.order1 = Utils.findRequiredViewAsType(source, R.id.order1, "field 'order1'", TextView.class);
        target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
        target.tvPrivce5 = Utils.findRequiredViewAsType(source, R.id.tv_privce5, "field 'tvPrivce5'", TextView.class);
        target.tvPrivce6 = Utils.findRequiredViewAsType(source, R.id.tv_privce6, "field 'tvPrivce6'", TextView.class);
        target.time9 = Utils.findRequiredViewAsType(source, R.id.time9, "field 'time9'", TextView.class);
        target.name10 = Utils.findRequiredViewAsType(source, R.id.name10, "field 'name10'", TextView.class);
    }

    @Override
    public void unbind() {
        PetFuBao1Adapter target = this.target;
        // unbind works once; the target is cleared first, so a second call fails here and does not
        // null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order1 = null;
        target.num2 = null;
        target.tvPrivce5 = null;
        target.tvPrivce6 = null;
        target.time9 = null;
        target.name10 = null;
    }
}
