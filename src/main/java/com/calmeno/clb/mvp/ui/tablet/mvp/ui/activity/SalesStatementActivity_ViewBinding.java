/*
 * A ButterKnife binding that connects the activity's annotated fields and click handler to views
 * in its layout. The constructor finds each view, stores it in the activity's field and, for the
 * date field, the search button and the back arrow, routes clicks to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SalesStatementActivity_ViewBinding implements Unbinder {
    private SalesStatementActivity target;

    /**
     * Kept here so that unbind can detach the click listeners after the activity's fields are
     * nulled.
     */
    private View tvTime1ClickedView;
    private View tvSeachClickedView;
    private View navBackClickedView;

    public SalesStatementActivity_ViewBinding(SalesStatementActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SalesStatementActivity_ViewBinding(final SalesStatementActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description in the message if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        tvTime1ClickedView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, R.id.tv_seach, "field 'tvSeach'", TextView.class);
        tvSeachClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These ids come from the com.calmeno.tatavet resource class, unlike the first two, which come
        // from com.calmeno.clb.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
        navBackClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SalesStatementActivity target = this.target;
        // target is cleared before anything else, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime1 = null;
        target.tvSeach = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.navBack = null;
        target.navTitle = null;

        // Removes the listeners, which hold a reference to the activity.
        tvTime1ClickedView.setOnClickListener(null);
        tvTime1ClickedView = null;
        tvSeachClickedView.setOnClickListener(null);
        tvSeachClickedView = null;
        navBackClickedView.setOnClickListener(null);
        navBackClickedView = null;
    }
}
