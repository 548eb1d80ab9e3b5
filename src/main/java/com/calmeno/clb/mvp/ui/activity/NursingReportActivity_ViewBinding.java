/*
 * Binds NursingReportActivity's layout views to its fields and routes taps on five of them to its
 * onViewClicked method. The second constructor finds each view by id under source, casts it to the
 * field's type and stores it on the target. For every view that gets a click listener it also
 * keeps a private reference, so unbind can detach that listener later. The binding must be built
 * after the activity's layout is set, and unbind may run only once: a second call throws
 * IllegalStateException.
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

public class NursingReportActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what lets unbind detect a repeated call.
     */
    private NursingReportActivity target;

    /**
     * These five fields are the views that received click listeners, kept only so unbind can
     * remove them; the tv_add_bills view is held nowhere else, since the target has no field for
     * it.
     */
    private View view7f0915db;
    private View view7f0912b7;
    private View view7f090a0b;
    private View view7f090a18;
    private View view7f091181;

    @UiThread
    public NursingReportActivity_ViewBinding(NursingReportActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, or
        // findRequiredView throws for the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NursingReportActivity_ViewBinding(final NursingReportActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        // The view is looked up and cast in separate steps so the same View object can be stored
        // on the target and also given a listener; the description string appears in the exception
        // if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0915db = view;
        // DebouncingOnClickListener drops a second tap that arrives before the main thread
        // re-enables clicks, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same target method, which must tell the views apart
                // by their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f0912b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view7f090a0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        // The nav_right and tv_add_bills ids come from com.calmeno.clb.R, while the other ids come
        // from com.calmeno.tatavet.R, so both resource classes must define them.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.nav_right, "field 'navRight' and method 'onViewClicked'");
        target.navRight = Utils.castView(view, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
        view7f090a18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; no activity field receives this view.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_add_bills, "method 'onViewClicked'");
        view7f091181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NursingReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbinding.
        target.recyclerview = null;
        target.refreshLayout = null;
        target.clearSerach = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.navBack = null;
        target.navTitle = null;
        target.navRight = null;

        // Listeners are cleared before the references are dropped, because each anonymous listener
        // holds the target activity.
        view7f0915db.setOnClickListener(null);
        view7f0915db = null;
        view7f0912b7.setOnClickListener(null);
        view7f0912b7 = null;
        view7f090a0b.setOnClickListener(null);
        view7f090a0b = null;
        view7f090a18.setOnClickListener(null);
        view7f090a18 = null;
        view7f091181.setOnClickListener(null);
        view7f091181 = null;
    }
}
