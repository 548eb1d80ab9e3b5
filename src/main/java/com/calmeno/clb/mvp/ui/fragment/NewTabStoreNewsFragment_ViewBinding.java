/*
 * Binds a NewTabStoreNewsFragment's recyclerview and refreshLayout fields to views in an inflated
 * layout, and clears them again on unbind. Construct it only after the layout exists, and unbind
 * it once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStoreNewsFragment_ViewBinding implements Unbinder {
    private NewTabStoreNewsFragment target;

    @UiThread
    public NewTabStoreNewsFragment_ViewBinding(NewTabStoreNewsFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the quoted field name goes into
        // the error message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTabStoreNewsFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        // Nulling the fields stops the fragment from holding the views after unbinding.
        target.refreshLayout = null;
    }
}
