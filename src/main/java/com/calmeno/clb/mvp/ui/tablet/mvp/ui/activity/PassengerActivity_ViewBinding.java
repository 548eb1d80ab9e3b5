/*
 * Binds the views of a passenger screen's layout to fields on a PassengerActivity and routes
 * clicks on five text views to its onViewClicked method, using Butter Knife's helpers. The
 * constructor looks up every view under one root view, fails if any required view is absent or has
 * the wrong type, and attaches debouncing click listeners. The bound views and listener views stay
 * shared between construction and unbind. unbind must be called once, after which the activity's
 * view fields are null and the five clickable views have no listener.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class PassengerActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private PassengerActivity target;

    /**
     * Kept only so unbind can remove the click listeners attached in the constructor.
     */
    private View viewTvTime1;
    private View viewTvTime2;
    private View viewTvSeach;
    private View viewTvSeachDay;
    private View viewTvSeachChart;

    public PassengerActivity_ViewBinding(PassengerActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PassengerActivity_ViewBinding(final PassengerActivity target, View source) {
        this.target = target;

        View view;
        // The required-view helpers throw instead of leaving a field null when the id is not found
        // or the view cannot be cast to the requested class.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime =  Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The lookup and the cast are split so the same view instance is both stored in the field
        // and given the click listener; the description string is only used in the error message.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 =  Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        viewTvTime1 = view;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same onViewClicked, so the activity must tell
                // them apart by the passed view.
                target.onViewClicked(v);
            }
        });
        target.tvZhi =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 =  Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
        viewTvTime2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.cstTime =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach =  Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
        viewTvSeach = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
        target.tvXianshi =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
        target.tvSeachDay =  Utils.castView(view, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
        viewTvSeachDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
        target.tvSeachChart =  Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
        viewTvSeachChart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.tvTiaojian =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
        target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);

        target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);

        // The chart view uses the same required lookup as the plain widgets, so a layout without
        // it fails at bind time.
        target.chartXsje =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);

        target.cst =  Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
        

    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field lets the method finish nulling the
        // activity's views afterwards.
        PassengerActivity target = this.target;
        // A second unbind call fails here instead of nulling fields or touching listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Clearing every bound field stops the activity from holding views after its layout has
        // been torn down.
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
        target.tvSeachChart = null;
        target.cstTop1 = null;
        target.tvTiaojian = null;
        target.checkProduct = null;
        target.checkService = null;
        target.cstTop2 = null;
        target.chartXsje = null;
        target.cst = null;
        

        // Each anonymous listener captures target, so removing it drops the view's reference back
        // to the activity before the saved view is released.
        viewTvTime1.setOnClickListener(null);
        viewTvTime1 = null;

        viewTvTime2.setOnClickListener(null);
        viewTvTime2 = null;

        viewTvSeach.setOnClickListener(null);
        viewTvSeach = null;

        viewTvSeachDay.setOnClickListener(null);
        viewTvSeachDay = null;

        viewTvSeachChart.setOnClickListener(null);
        viewTvSeachChart = null;

    }
}
