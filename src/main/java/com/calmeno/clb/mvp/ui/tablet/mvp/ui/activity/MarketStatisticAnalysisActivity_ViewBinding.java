/*
 * Binds views from the inflated layout to fields of MarketStatisticAnalysisActivity, and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by
 * id, casts it to the field's declared type and stores it on the target. For clickable views it
 * also keeps the view in a field of this binder, so that unbind can detach the listener. unbind
 * may run only once after construction: it nulls every target field, then removes the four click
 * listeners.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class MarketStatisticAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it so a second unbind call can be detected and the binder
     * stops referencing the activity.
     */
    private MarketStatisticAnalysisActivity target;

    /**
     * Kept only so unbind can clear the listener: view8289 pairs with nav_back, view8288 with
     * tv_time1, view8285 with tv_time2 and view7438 with tv_seach.
     */
    private View view8288;

    private View view8289;

    private View view8285;

    private View view7438;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window. The
     * content view must already be set, or findRequiredView fails for the first missing id.
     */
    public MarketStatisticAnalysisActivity_ViewBinding(MarketStatisticAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarketStatisticAnalysisActivity_ViewBinding(final MarketStatisticAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is first fetched as a plain View, so the same reference can be cast
        // into the field and also stored for unbinding. The description string names the field in
        // the exception raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
        target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
        view8289 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. All four listeners call the
        // same onViewClicked, so the activity must tell the views apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // step and needs no reference kept here.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        view8288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
        view8285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
        view7438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
        target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
        target.tvSeachDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
        target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
        target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
        target.checkHuoti = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
        target.checkFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_foster, "field 'checkFoster'", CheckBox.class);
        target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        // rdGroup1 to rdGroup4 are cast to RadioButton and rdGroup to RadioGroup. If a layout
        // element's real type differs from the class given here, binding fails with an exception
        // at construction instead of later in the activity.
        target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
        target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
        target.rdGroup3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
        target.rdGroup4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
        target.rdGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
        target.cstTop3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top3, "field 'cstTop3'", ConstraintLayout.class);
        // chartPie1 and recyclerview1 are only located here; this binder sets no data, adapter or
        // styling on them.
        target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared through it.
        MarketStatisticAnalysisActivity target = this.target;
        // Guards against a second unbind; without it the code would go on to call
        // setOnClickListener on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that touches these views gets a NullPointerException
        // rather than working on a detached view.
        target.navBack = null;
        target.navTitle = null;
        target.tvTime = null;
        target.tvTime1 = null;
        target.tvZhi = null;
        target.tvTime2 = null;
        target.cstTime = null;
        target.tvSeach = null;
        target.cstTop = null;
        target.tvXianshi = null;
        target.tvSeachDay = null;
        target.cstTop1 = null;
        target.checkProduct = null;
        target.checkService = null;
        target.checkHuoti = null;
        target.checkFoster = null;
        target.cstTop2 = null;
        target.tvTiaojian = null;
        target.rdGroup1 = null;
        target.rdGroup2 = null;
        target.rdGroup3 = null;
        target.rdGroup4 = null;
        target.rdGroup = null;
        target.cstTop3 = null;
        target.chartPie1 = null;
        target.recyclerview1 = null;
        target.cst = null;

        // Clearing each listener drops the anonymous class's reference to target, so the view no
        // longer keeps the activity reachable. The binder's own view fields are then nulled as
        // well.
        view8289.setOnClickListener(null);
        view8289 = null;
        view8288.setOnClickListener(null);
        view8288 = null;
        view8285.setOnClickListener(null);
        view8285 = null;
        view7438.setOnClickListener(null);
        view7438 = null;
    }
}
