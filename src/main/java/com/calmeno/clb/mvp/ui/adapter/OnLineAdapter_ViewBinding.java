/*
 * Attaches OnLineAdapter's time7 field from a source view and clears it on unbind.
 * findRequiredViewAsType throws when the view is absent or has another type.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class OnLineAdapter_ViewBinding implements Unbinder {
    private OnLineAdapter target;

    public OnLineAdapter_ViewBinding(OnLineAdapter target, View source) {
        this.target = target;

        target.time7 = Utils.findRequiredViewAsType(source, R.id.time7, "field 'time7'", TextView.class);
    }

    @Override
    public void unbind() {
        OnLineAdapter target = this.target;
        // Calling unbind twice throws, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time7 = null;
    }
}
