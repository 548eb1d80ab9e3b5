/*
 * Attaches a debounced click listener to tv_ok inside source that calls the popup's onViewClick.
 * unbind detaches it. No fields are injected, because the popup declares none.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ActivitRulesPopup_ViewBinding implements Unbinder {
    private ActivitRulesPopup target;

    private View tvOkView;

    public ActivitRulesPopup_ViewBinding(ActivitRulesPopup target) {
        this(target, target);
    }

    public ActivitRulesPopup_ViewBinding(final ActivitRulesPopup target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, so the error appears at bind time.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Unlike the other bindings, target is cleared directly here, since there are no popup
        // fields to null afterwards. A second call still throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
