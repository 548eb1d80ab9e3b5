/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the five clickable views to onViewClicked. The constructor looks up each view, fails at once if
 * a required one is missing or of the wrong type, and keeps the clickable ones so unbind can
 * detach their listeners. unbind clears the fragment's fields and these references and may be
 * called only once, so the fragment must not touch its views afterwards.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 新版会员退卡页面的视图绑定
 */
public class NewTabStatMemberCardReturnFragment_ViewBinding implements Unbinder {
    private NewTabStatMemberCardReturnFragment target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View view7f0915db;
    private View view7f0912b7;
    private View view7f090726;
    private View view7f0914f6;
    private View view7f09151d;

    @UiThread
    public NewTabStatMemberCardReturnFragment_ViewBinding(final NewTabStatMemberCardReturnFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view7f0915db = view;
        // Each debouncing listener drops rapid repeat clicks and forwards the clicked view, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // tvTotal and tvStoreQuery get no click binding here; the shop picker's listener is set in
        // initQueryShop.
        target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    }

    /**
     * Nulls the fragment's view fields and removes the click listeners so the views no longer
     * refer back to the fragment through this binding.
     */
    @Override
    public void unbind() {
        NewTabStatMemberCardReturnFragment target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
