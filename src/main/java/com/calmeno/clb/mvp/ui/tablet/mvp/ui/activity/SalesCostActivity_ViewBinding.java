/*
 * Binds the views of the SalesCostActivity layout into the target activity's fields. This is the
 * largest set in these bindings: header views, a time range row, search controls, a radio group,
 * four check boxes, a chart and several containers. Clicks on six views (back, two time views and
 * three search views) all go to the target's onViewClicked(View). Each lookup runs under the root
 * view, and the first missing or wrongly typed view aborts construction with an exception naming
 * that field. unbind() may run only once: it nulls the target reference and all bound fields, then
 * detaches the six listeners through the view references kept here, and a repeat call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class SalesCostActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). Its null value doubles as the already-unbound
   * check.
   */
  private SalesCostActivity target;

  /**
   * These six references let unbind() remove listeners after it has already nulled the target's
   * matching fields.
   */
  private View navBackView;

  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  private View tvSeachDayView;

  private View tvSeachChartView;

  public SalesCostActivity_ViewBinding(SalesCostActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SalesCostActivity_ViewBinding(final SalesCostActivity target, View source) {
    this.target = target;

    View view;
    // nav_back, nav_title and tv_time resolve through com.calmeno.tatavet.R; all later ids resolve
    // through com.calmeno.clb.R.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The listener calls the final target parameter captured from the constructor, so it keeps the
    // activity reachable until unbind() removes it. The debouncing base class drops a click
    // arriving before the previous click's handling has been posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so onViewClicked must
        // branch on that view to decide which action to run.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvZhi is bound between the two time views but gets no listener, so a tap on it does not
    // reach onViewClicked.
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cstTime and the other ConstraintLayout and LinearLayout containers here are bound only as
    // fields. This class never changes or listens to them.
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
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
    tvSeachDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // The radio buttons and their group are plain fields with no change listener, so this class
    // does not react to a new selection.
    target.rbFb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_fb, "field 'rbFb'", RadioButton.class);
    target.rbZh = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_zh, "field 'rbZh'", RadioButton.class);
    target.setYhGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_yh_group, "field 'setYhGroup'", RadioGroup.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    target.checkHuoti = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
    target.checkFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_foster, "field 'checkFoster'", CheckBox.class);
    // cstTop2 is cast to ConstraintLayout here but to LinearLayout in the recharge/refund binding.
    // The two layouts use different widget types under the same id name, and each cast must match
    // its own layout.
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", ConstraintLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Fails unless the view with this id is a CombinedChart. This class attaches no data or
    // listener to it.
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SalesCostActivity target = this.target;
    // A second unbind() throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.rbFb = null;
    target.rbZh = null;
    target.setYhGroup = null;
    target.checkProduct = null;
    target.checkService = null;
    target.checkHuoti = null;
    target.checkFoster = null;
    target.cstTop2 = null;
    target.llTop = null;
    target.chartXsje = null;
    target.cst = null;

    // Each view's listener still holds the activity through its captured target, so it is removed
    // explicitly. Clearing the target's fields alone would not break that link.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
    tvSeachDayView.setOnClickListener(null);
    tvSeachDayView = null;
    tvSeachChartView.setOnClickListener(null);
    tvSeachChartView = null;
  }
}
