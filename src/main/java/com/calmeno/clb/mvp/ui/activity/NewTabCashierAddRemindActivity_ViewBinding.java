/*
 * Connects the activity's views to its fields and its clicks to onViewClicked. The one-argument
 * constructor searches from the window's decor view, and the two-argument one looks up the
 * navigation bar views, the list and the three buttons. It fills navBack, navTitle and
 * recyclerview and routes each of the four clicks through a DebouncingOnClickListener. The
 * clickable views are kept in fields so unbind can detach their listeners and drop every
 * reference.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NewTabCashierAddRemindActivity_ViewBinding implements Unbinder {
    private NewTabCashierAddRemindActivity target;

    private View view2131298827;

    private View view2131301876;

    private View view2131300858;

    private View view2131300854;

    @UiThread
    public NewTabCashierAddRemindActivity_ViewBinding(NewTabCashierAddRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewTabCashierAddRemindActivity_ViewBinding(final NewTabCashierAddRemindActivity target, View source) {
        this.target = target;

        View view;
        // The description text is what findRequiredView reports when the id is absent, so a layout
        // lacking any of these ids fails binding here rather than later in initData.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view2131298827 = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap on submit or cancel reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The submit, cancel and cancel-sign buttons are bound only for clicks. The activity has
        // no fields for them, so onViewClicked tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_sumit, "method 'onViewClicked'");
        view2131301876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131300854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_sign, "method 'onViewClicked'");
        view2131300858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTabCashierAddRemindActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing already-null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.recyclerview = null;

        view2131298827.setOnClickListener(null);
        view2131298827 = null;
        view2131301876.setOnClickListener(null);
        view2131301876 = null;
        view2131300854.setOnClickListener(null);
        view2131300854 = null;
        view2131300858.setOnClickListener(null);
        view2131300858 = null;
    }
}
