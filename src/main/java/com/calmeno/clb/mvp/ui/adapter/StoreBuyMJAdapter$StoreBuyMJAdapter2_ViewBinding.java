/*
 * Binds and releases the tv TextView of a StoreBuyMJAdapter2 row: the constructor finds the
 * required view in the source layout by id, and unbind clears that field and the held target, so a
 * second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class StoreBuyMJAdapter$StoreBuyMJAdapter2_ViewBinding implements Unbinder {
    private StoreBuyMJAdapter.StoreBuyMJAdapter2 target;

    public StoreBuyMJAdapter$StoreBuyMJAdapter2_ViewBinding(
            StoreBuyMJAdapter.StoreBuyMJAdapter2 target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreBuyMJAdapter.StoreBuyMJAdapter2 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
