/*
 * Binds the views of the GiveChartActivity layout to that activity's fields and sends clicks on
 * five of them (tv_time1, tv_time2, tv_seach, tv_seach_day, tv_seach_chart) to its single
 * onViewClicked method, which tells them apart by id. The constructor looks up every view by id
 * inside a source view and fails at once if one is missing or has the wrong type. The clickable
 * views are also kept in fields here, so unbind can detach their listeners after it has nulled the
 * activity's fields. Binding happens once per instance, and unbind can run only once.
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

public class GiveChartActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and uses that as its "already cleared" guard.
     */
    private GiveChartActivity target;

    /**
     * The five views that got click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View view7f0903bb;
    private View view7f090c05;
    private View view7f090bdb;
    private View view7f090bc6;
    private View view7f090ba2;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set or every required lookup fails.
     */
    public GiveChartActivity_ViewBinding(GiveChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the target's fields in layout order; the string passed with each id only appears in
     * the exception raised when that view is absent or of another type.
     */
    public GiveChartActivity_ViewBinding(final GiveChartActivity target, View source) {
        this.target = target;

        View view;
        // nav_back is bound as a field only here; no click listener is attached to it in this
        // binding.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Lookup and cast are separate steps because the same view is both stored in a field and
        // given a listener; the plain View is what is kept for unbind.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        view7f0903bb = view;
        // ButterKnife's debouncing listener ignores a quick repeat click until the first one has
        // been handled, so onViewClicked runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
        view7f090c05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container views such as cstTime, cstTop and cst are bound as fields only, with no
        // listeners.
        target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
        view7f090bdb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
        target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
        target.tvSeachDay = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
        view7f090ba2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
        target.tvSeachChart = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
        view7f090bc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        // The two check boxes are bound without listeners, so any reaction to their state must be
        // wired in the activity itself.
        target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
        target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
        target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
        // The combined chart view is handed to the activity as is; this binding does not configure
        // it.
        target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
    }

    /**
     * Releases the binding: clears the target reference first, then every bound field, then the
     * five click listeners.
     */
    @Override
    public void unbind() {
        GiveChartActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above holds even if a later step throws.
        this.target = null;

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

        // Removing each listener drops the anonymous listener's reference to the activity held by
        // the view.
        view7f0903bb.setOnClickListener(null);
        view7f0903bb = null;
        view7f090c05.setOnClickListener(null);
        view7f090c05 = null;
        view7f090bdb.setOnClickListener(null);
        view7f090bdb = null;
        view7f090ba2.setOnClickListener(null);
        view7f090ba2 = null;
        view7f090bc6.setOnClickListener(null);
        view7f090bc6 = null;
    }
}
