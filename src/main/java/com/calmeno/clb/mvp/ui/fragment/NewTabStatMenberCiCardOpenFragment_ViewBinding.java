/*
 * Connects the views of the member card-opening statistics layout to the fields of a
 * NewTabStatMenberCiCardOpenFragment, and sends the clicks of nine of those views to the
 * fragment's single onViewClicked handler. The constructor does all the binding in one pass over
 * the inflated source view, so the layout must contain every listed id. unbind reverses the work:
 * it nulls the fragment's fields and detaches the click listeners it attached, and it can run only
 * once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 统计 报表 -会员 开卡统计
 */
public class NewTabStatMenberCiCardOpenFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null value here means the binding
     * was already released.
     */
    private NewTabStatMenberCiCardOpenFragment target;

    /**
     * These nine fields keep the views that got click listeners, so unbind can detach those
     * listeners without looking the views up again.
     */
    private View view2131301851;
    private View view2131301047;
    private View view2131298086;
    private View view2131300865;
    private View view2131301498;
    private View view2131301298;
    private View view2131301622;
    private View view2131301661;
    private View view2131301842;

    /**
     * Must be called with the root of a layout holding every id below; a missing id or a view of
     * the wrong class makes the ButterKnife helper throw, and binding stops at that point.
     */
    public NewTabStatMenberCiCardOpenFragment_ViewBinding(final NewTabStatMenberCiCardOpenFragment target,
                                                          View source) {
        this.target = target;

        View view;
        // The description string is used only to build the error message when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        // castView checks the found view against TextView, so a layout that uses another widget
        // under this id fails here rather than at first use.
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view2131301851 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on the start-time
        // field fires the handler once; every listener here forwards to the same fragment method,
        // which tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view2131301047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
        target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
        view2131298086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search box is bound as a field only; it has no click listener, so it needs no entry
        // in the view fields kept for unbind.
        target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
        // These ids come from com.calmeno.clb.R while the earlier ones use com.calmeno.tatavet.R, and both
        // must resolve in the inflated layout.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_card_model, "field 'tvCardModel' and method 'onViewClicked'");
        target.tvCardModel = Utils.castView(view, com.calmeno.clb.R.id.tv_card_model, "field 'tvCardModel'", TextView.class);
        view2131300865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_paytype, "field 'tvPaytype' and method 'onViewClicked'");
        target.tvPaytype = Utils.castView(view, com.calmeno.clb.R.id.tv_paytype, "field 'tvPaytype'", TextView.class);
        view2131301498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
        target.tvManager = Utils.castView(view, com.calmeno.clb.R.id.tv_manager, "field 'tvManager'", TextView.class);
        view2131301298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_qury, "field 'tvQury' and method 'onViewClicked'");
        target.tvQury = Utils.castView(view, com.calmeno.clb.R.id.tv_qury, "field 'tvQury'", TextView.class);
        view2131301622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
        view2131301661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, the refresh container and the two counter labels are plain field bindings with
        // no click handling.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvMemberCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
        // The source filter is the ninth and last clickable view; its listener is kept in
        // view2131301842 for unbind.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_source, "field 'tvSource' and method 'onViewClicked'");
        target.tvSource = Utils.castView(view, com.calmeno.clb.R.id.tv_source, "field 'tvSource'", TextView.class);
        view2131301842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The store label is bound without a listener, so unbind only nulls its field.
        target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before anything else, so a
        // second unbind call hits the null check and throws.
        NewTabStatMenberCiCardOpenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fifteen view fields are nulled so the fragment no longer refers to views that belong
        // to a destroyed layout.
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.ivQingchu = null;
        target.clearSerach = null;
        target.tvCardModel = null;
        target.tvPaytype = null;
        target.tvManager = null;
        target.tvQury = null;
        target.tvReset = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvTotal = null;
        target.tvMemberCount = null;
        target.tvSource = null;
        target.tvStoreQuery = null;

        // Each kept view loses its listener, because those anonymous listeners capture the
        // fragment and would otherwise keep it reachable through the view.
        view2131301851.setOnClickListener(null);
        view2131301851 = null;
        view2131301047.setOnClickListener(null);
        view2131301047 = null;
        view2131298086.setOnClickListener(null);
        view2131298086 = null;
        view2131300865.setOnClickListener(null);
        view2131300865 = null;
        view2131301498.setOnClickListener(null);
        view2131301498 = null;
        view2131301298.setOnClickListener(null);
        view2131301298 = null;
        view2131301622.setOnClickListener(null);
        view2131301622 = null;
        view2131301661.setOnClickListener(null);
        view2131301661 = null;
        view2131301842.setOnClickListener(null);
        view2131301842 = null;
    }
}
