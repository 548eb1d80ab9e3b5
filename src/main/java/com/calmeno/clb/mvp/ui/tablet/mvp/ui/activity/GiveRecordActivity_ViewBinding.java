/*
 * Binds the GiveRecordActivity layout's views to the activity's seven fields and routes clicks on
 * nav_back, tv_time1 and tv_seach, the same ids as in its @OnClick list, to onViewClicked. The ids
 * come from two R classes, matching the activity's annotations. unbind nulls the fields and
 * detaches the three listeners, and it can run only once.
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

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class GiveRecordActivity_ViewBinding implements Unbinder {
    private GiveRecordActivity target;

    /**
     * The three clickable views, kept so unbind can remove their listeners.
     */
    private View view7f090539;
    private View view7f0903bb;
    private View view7f090bdb;

    /**
     * Searches the window's decor view, so the activity's layout must already be in place or the
     * required lookups throw.
     */
    public GiveRecordActivity_ViewBinding(GiveRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiveRecordActivity_ViewBinding(final GiveRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, then cast into its field and given a debouncing
        // listener that ignores quick repeat taps.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        view7f0903bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box and the two list views are bound as fields only, without listeners.
        target.editSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edit_search, "field 'editSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
        view7f090bdb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GiveRecordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.tvTime1 = null;
        target.editSearch = null;
        target.tvSeach = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        // Detaching the listeners releases the views' references to the activity through the
        // anonymous listeners.
        view7f090539.setOnClickListener(null);
        view7f090539 = null;
        view7f0903bb.setOnClickListener(null);
        view7f0903bb = null;
        view7f090bdb.setOnClickListener(null);
        view7f090bdb = null;
    }
}
