/*
 * Connects ActivitPosterPopup to its layout. It fills iv_qr_code and rl_group from source and
 * routes the save button and the share row to onViewClick. These references must be set before
 * onCreate builds the QR code and before the group is captured. unbind clears both fields and both
 * listeners.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ActivitPosterPopup_ViewBinding implements Unbinder {
    private ActivitPosterPopup target;

    private View btnSaveView;
    private View llShareView;

    public ActivitPosterPopup_ViewBinding(ActivitPosterPopup target) {
        this(target, target);
    }

    public ActivitPosterPopup_ViewBinding(final ActivitPosterPopup target, View source) {
        this.target = target;

        View view;
        // Both lookups throw if the id is missing or has the wrong view type, so the failure shows
        // at bind time.
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        // rl_group is the view later measured and captured for saving, so this id decides what
        // ends up in the saved image.
        target.rl_group = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        btnSaveView = view;
        // The debouncing wrapper drops taps that come before the next frame, so a double tap on
        // save does not write two files.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClick'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivitPosterPopup target = this.target;
        // Calling unbind again throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qr_code = null;
        target.rl_group = null;

        // Removing the listeners releases the popup captured by the anonymous classes.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
