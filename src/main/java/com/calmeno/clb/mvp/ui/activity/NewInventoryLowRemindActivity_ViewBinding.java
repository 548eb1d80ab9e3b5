/*
 * Links each annotated field of NewInventoryLowRemindActivity to its view under the given root and
 * routes tv_qury taps to onViewClicked. The one-argument constructor uses the window decor view as
 * that root. The tv_qury view is kept in tvQuryClickView so that unbind can remove its listener
 * after nulling every field. unbind may be called only once, because the second call finds no
 * target and throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the low-stock screen's views and a debounced click on tv_qury. It mixes ids from
 * com.calmeno.tatavet.R and com.calmeno.clb.R, so both sets must exist in the inflated layout.
 */
public class NewInventoryLowRemindActivity_ViewBinding implements Unbinder {
    private NewInventoryLowRemindActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View tvQuryClickView;

    @UiThread
    public NewInventoryLowRemindActivity_ViewBinding(NewInventoryLowRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInventoryLowRemindActivity_ViewBinding(final NewInventoryLowRemindActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        View view;
        // Looked up once as a plain View because it serves both the tvQury field and the click
        // handler; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
        target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
        tvQuryClickView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewInventoryLowRemindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.clearSerach = null;
        target.tvQury = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // Removing the listener drops its captured reference to the activity.
        tvQuryClickView.setOnClickListener(null);
        tvQuryClickView = null;
    }
}
