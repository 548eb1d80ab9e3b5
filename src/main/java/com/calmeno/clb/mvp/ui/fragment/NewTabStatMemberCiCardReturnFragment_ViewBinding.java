/*
 * Connects a NewTabStatMemberCiCardReturnFragment to the views in its inflated layout. The
 * constructor looks up each required view by id and casts it into the target's field. For five of
 * those views it also installs a click listener that forwards to the target's single
 * onViewClicked(View) handler. Those five clickable views are kept in this object's own fields so
 * that unbind can detach their listeners later. unbind may succeed only once: it nulls every
 * target field and listener reference, and a second call throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabStatMemberCiCardReturnFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs; a null value here is the only marker that the bindings
     * have already been cleared.
     */
    private NewTabStatMemberCiCardReturnFragment target;

    /**
     * The five clickable views are remembered here because unbind nulls the target's fields before
     * removing listeners, so the listeners could not be reached through the target any more.
     */
    private View view7f0915db;
    private View view7f0912b7;
    private View view7f090726;
    private View view7f0914f6;
    private View view7f09151d;

    public NewTabStatMemberCiCardReturnFragment_ViewBinding(final NewTabStatMemberCiCardReturnFragment target, View source) {
        this.target = target;

        // One scratch reference is reused for each clickable view, first for the cast into the
        // target field and then for attaching its listener.
        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // findRequiredView is used instead of findRequiredViewAsType because the untyped view is
        // needed twice, and the description string becomes part of the exception message if the id
        // is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0915db = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method, so the fragment must tell the views apart
                // by their id.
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
        view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
        target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
        view7f090726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id and those after it come from com.calmeno.clb.R, while the earlier ones come from
        // com.calmeno.tatavet.R; both must exist in the merged resources.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
        target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
        view7f0914f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
        view7f09151d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views get no listener, so no reference is kept for them and unbind only nulls
        // the target fields.
        target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    }

    @Override
    public void unbind() {
        NewTabStatMemberCiCardReturnFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first makes any repeated call fail immediately instead of
            // touching half-cleared state.
            this.target = null;

            target.recyclerview = null;
            target.refreshLayout = null;
            target.tvStartTime = null;
            target.tvEndTime = null;
            target.ivQingchu = null;
            target.tvQury = null;
            target.tvReset = null;
            target.tvTotal = null;
            target.tvStoreQuery = null;

            // Removing the listeners drops the anonymous objects that capture the fragment, so the
            // views no longer keep it reachable.
            view7f0915db.setOnClickListener(null);
            view7f0915db = null;
            view7f0912b7.setOnClickListener(null);
            view7f0912b7 = null;
            view7f090726.setOnClickListener(null);
            view7f090726 = null;
            view7f0914f6.setOnClickListener(null);
            view7f0914f6 = null;
            view7f09151d.setOnClickListener(null);
            view7f09151d = null;
        }
    }
}
