/*
 * Butter Knife binding for PrepaidRecordsActivity. It fills mTitle and mRight2, and wires the
 * back, right text 1 and right text 2 views to the activity's click method through debouncing
 * listeners. Each wired view is kept so that unbind can detach its listener. unbind may run only
 * once, and afterwards the activity's bound fields are null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class PrepaidRecordsActivity_ViewBinding implements Unbinder {
    private PrepaidRecordsActivity target;

    private View rightText2View;
    private View navBackView;
    private View rightText1View;

    public PrepaidRecordsActivity_ViewBinding(PrepaidRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PrepaidRecordsActivity_ViewBinding(final PrepaidRecordsActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
        // One lookup serves both the mRight2 field and its click handler: the view is found once,
        // cast to TextView, and kept in rightText2View for unbind.
        View view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'click'");
        target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
        rightText2View = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // nav_back and nav_right_text1 have no field, only the handler, so they are looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
        navBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right_text1, "method 'click'");
        rightText1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrepaidRecordsActivity target = this.target;
        // target is cleared right after this check, so calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mRight2 = null;

        // Listeners are removed before the references are dropped, so these views no longer hold
        // callbacks into the activity.
        rightText2View.setOnClickListener(null);
        rightText2View = null;
        navBackView.setOnClickListener(null);
        navBackView = null;
        rightText1View.setOnClickListener(null);
        rightText1View = null;
    }
}
