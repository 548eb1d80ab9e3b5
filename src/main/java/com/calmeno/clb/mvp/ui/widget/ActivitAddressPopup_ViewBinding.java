/*
 * Connects ActivitAddressPopup to its inflated layout. The constructor looks up the RecyclerView
 * and the two clickable views inside source and routes both clicks to onViewClick, where the
 * view's id tells them apart. unbind undoes this. The one-argument constructor searches the popup
 * itself as the view root.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class ActivitAddressPopup_ViewBinding implements Unbinder {
    private ActivitAddressPopup target;

    private View btnOkView;
    private View llAddAddressView;

    public ActivitAddressPopup_ViewBinding(ActivitAddressPopup target) {
        this(target, target);
    }

    public ActivitAddressPopup_ViewBinding(final ActivitAddressPopup target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is absent from source, so a layout lacking any
        // of these views fails at bind time rather than on first use.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.btn_ok, "method 'onViewClick'");
        btnOkView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the next frame, so a
        // quick double tap on confirm reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.ll_add_address, "method 'onViewClick'");
        llAddAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivitAddressPopup target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes' reference to the popup.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        llAddAddressView.setOnClickListener(null);
        llAddAddressView = null;
    }
}
