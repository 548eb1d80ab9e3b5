/*
 * Connects ActivitConfirmPopupwindow to its layout. It finds tv_content and the no/ok buttons
 * inside source and sends both clicks to onViewClick, which tells them apart by view id. unbind
 * reverses every assignment.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ActivitConfirmPopupwindow_ViewBinding implements Unbinder {
    private ActivitConfirmPopupwindow target;

    private View btnNoView;
    private View btnOkView;

    public ActivitConfirmPopupwindow_ViewBinding(ActivitConfirmPopupwindow target) {
        this(target, target);
    }

    public ActivitConfirmPopupwindow_ViewBinding(final ActivitConfirmPopupwindow target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks a TextView with this id, so the failure shows at bind time,
        // not when setText is called.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClick'");
        btnNoView = view;
        // DebouncingOnClickListener ignores clicks that come before the next frame, which keeps a
        // double tap from invoking the listener twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivitConfirmPopupwindow target = this.target;
        // The guard makes unbind usable once only; the next call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        // Detaching the listeners drops their captured reference to the popup.
        btnNoView.setOnClickListener(null);
        btnNoView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
