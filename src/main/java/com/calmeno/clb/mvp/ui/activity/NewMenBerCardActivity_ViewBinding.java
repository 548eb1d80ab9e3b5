/*
 * Binds the card list activity's six view fields and connects three of them, back, the right nav
 * item and add, to its onViewClicked. Each clickable view is also kept in a field of this class so
 * unbind can remove its listener. DebouncingOnClickListener drops repeat clicks until a re-enable
 * task posted to the main thread has run. Lookups throw if an id is missing under the root or the
 * view has a different type. unbind works only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMenBerCardActivity_ViewBinding implements Unbinder {
    private NewMenBerCardActivity target;

    /**
     * These three fields are the views that carry click listeners; unbind needs them to detach
     * those listeners.
     */
    private View navBackView;
    private View navRightView;
    private View tvAddView;

    @UiThread
    public NewMenBerCardActivity_ViewBinding(NewMenBerCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMenBerCardActivity_ViewBinding(final NewMenBerCardActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener, and the description text names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        navBackView = view;
        // Every click is passed to the single onViewClicked, which uses the view's id to decide
        // what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // This id comes from com.calmeno.clb.R while the others come from com.calmeno.tatavet.R.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
        target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        navRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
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
        NewMenBerCardActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvAdd = null;

        // Removing each listener drops its reference to the target, so the views no longer reach
        // the activity after unbind.
        navBackView.setOnClickListener(null);
        navBackView = null;
        navRightView.setOnClickListener(null);
        navRightView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
