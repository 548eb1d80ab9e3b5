/*
 * Binds the views of a PurchasingAnalysisActivity layout to that activity's fields, and sends
 * clicks on five of them to its onViewClicked method. The constructor finds each required view by
 * id, casts it to the field's widget type and assigns it to the activity. For clickable views it
 * also keeps the raw View and installs a listener. unbind undoes all of this once: it nulls the
 * activity's fields and detaches the listeners, and a second call throws.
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

public class PurchasingAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as the sign that the bindings are already
     * cleared.
     */
    private PurchasingAnalysisActivity target;

    /**
     * These keep each view that received a listener, so unbind can still reach it after the
     * activity's own fields have been nulled.
     */
    private View tvTime1Click;
    private View tvTime2Click;
    private View tvSeachClick;
    private View tvSeachDayClick;
    private View tvSeachChartClick;

    /**
     * Searches the whole window through its decor view, so the activity's content must be set
     * before this runs, or the required lookups fail.
     */
    public PurchasingAnalysisActivity_ViewBinding(PurchasingAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. A missing id or a view of the wrong class makes
     * the lookup throw, and the text argument names the field in that error.
     */
    public PurchasingAnalysisActivity_ViewBinding(final PurchasingAnalysisActivity target, View source) {
        this.target = target;

        View view;
        // The first three ids resolve against com.calmeno.tatavet.R and the rest against
        // com.calmeno.clb.R. Each id must exist in the layout under the class it is read from.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view is found and cast in separate steps so the uncast View can be kept for the
        // listener. The description names both the field and the method because both depend on
        // this id.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
        tvTime1Click = view;
        // The debouncing listener stops rapid repeated taps from each reaching the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share this one handler, so onViewClicked has to tell
                // them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
        tvTime2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
        target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
        tvSeachClick = view;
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
        tvSeachDayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
        target.tvSeachChart = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
        tvSeachChartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
        target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
        target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
        target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
        // The layout element must really be a CombinedChart, or the cast inside the lookup fails.
        target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied and cleared before any work, so a second unbind call hits the check
        // and throws instead of repeating the teardown.
        PurchasingAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references lets the views be collected even if the activity object lives
        // on.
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

        // Listeners are removed through the stored views, because the matching activity fields
        // were nulled above. Removing them keeps later clicks from calling into an unbound
        // activity.
        tvTime1Click.setOnClickListener(null);
        tvTime1Click = null;
        tvTime2Click.setOnClickListener(null);
        tvTime2Click = null;
        tvSeachClick.setOnClickListener(null);
        tvSeachClick = null;
        tvSeachDayClick.setOnClickListener(null);
        tvSeachDayClick = null;
        tvSeachChartClick.setOnClickListener(null);
        tvSeachChartClick = null;
    }
}
