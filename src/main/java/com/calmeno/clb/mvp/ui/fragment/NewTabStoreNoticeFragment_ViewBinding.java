/*
 * Binds a NewTabStoreNoticeFragment's recyclerview and refreshLayout fields to views in an
 * inflated layout, and releases them on unbind. Create it once the layout exists, and unbind it
 * only once.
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

public class NewTabStoreNoticeFragment_ViewBinding implements Unbinder {
    private NewTabStoreNoticeFragment target;

    @UiThread
    public NewTabStoreNoticeFragment_ViewBinding(NewTabStoreNoticeFragment target, View source) {
        this.target = target;

        // Throws if no view has this id or the view has the wrong type; the quoted name appears in
        // that error.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTabStoreNoticeFragment target = this.target;
        // Calling unbind twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        // Clearing the fields releases the views held by the fragment.
        target.refreshLayout = null;
    }
}
