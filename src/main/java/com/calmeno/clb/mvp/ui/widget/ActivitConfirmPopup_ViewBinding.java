/*
 * Connects ActivitConfirmPopup to its layout by finding tv_content and the no/ok buttons inside
 * source. Both button clicks go to the same onViewClick method. unbind clears the field and both
 * listeners.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ActivitConfirmPopup_ViewBinding implements Unbinder {
    private ActivitConfirmPopup target;

    private View btnNoView;
    private View btnOkView;

    public ActivitConfirmPopup_ViewBinding(ActivitConfirmPopup target) {
        this(target, target);
    }

    public ActivitConfirmPopup_ViewBinding(final ActivitConfirmPopup target, View source) {
        this.target = target;

        View view;
        // Throws if tv_content is missing or is not a TextView, so a mismatched layout fails when
        // ButterKnife.bind runs in onCreate.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClick'");
        btnNoView = view;
        // Both buttons share one handler, and the popup distinguishes them only through the view
        // passed in. The debouncing wrapper drops repeat taps made before the next frame.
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
        ActivitConfirmPopup target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        // Clearing the click listeners releases the popup that the anonymous listeners hold.
        btnNoView.setOnClickListener(null);
        btnNoView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
