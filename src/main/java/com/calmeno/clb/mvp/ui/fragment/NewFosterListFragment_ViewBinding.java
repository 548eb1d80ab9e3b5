/*
 * Binds the list fragment's recycler view, refresh layout and search box to views under the given
 * root, and sends clicks on tv_add to onViewClicked through a debouncing listener. Every lookup is
 * required, so a missing id or a view of the wrong class throws IllegalStateException when
 * binding. unbind nulls the three fields, detaches the click listener and throws if it is called a
 * second time.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewFosterListFragment_ViewBinding implements Unbinder {
    private NewFosterListFragment target;

    /**
     * Kept only so unbind can remove the tv_add listener.
     */
    private View view7f0903df;

    public NewFosterListFragment_ViewBinding(final NewFosterListFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The field's type is NewClearEditText, so the clear_serach view in the layout must be
        // that class or a subclass.
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewFosterListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.clearSerach = null;

        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
    }
}
