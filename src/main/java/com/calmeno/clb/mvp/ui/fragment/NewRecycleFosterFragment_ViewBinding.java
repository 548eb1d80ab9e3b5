/*
 * Looks up the recycler view and the refresh layout in the fragment's inflated view and stores
 * them on the fragment. unbind clears both fields and may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and the refresh layout; ids come from com.calmeno.tatavet.R, so that resource class
 * must define them.
 */
public class NewRecycleFosterFragment_ViewBinding implements Unbinder {
    private NewRecycleFosterFragment target;

    public NewRecycleFosterFragment_ViewBinding(NewRecycleFosterFragment target, View source) {
        this.target = target;

        // Either lookup throws if the id is missing or the view is of another type, and the quoted
        // field name appears in the error.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewRecycleFosterFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
