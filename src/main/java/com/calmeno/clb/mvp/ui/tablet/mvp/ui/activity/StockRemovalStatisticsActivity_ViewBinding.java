/*
 * Binds twenty-five views from StockRemovalStatisticsActivity's layout into its fields. Five of
 * them, tv_time1, tv_time2, tv_seach, tv_seach_day and tv_seach_chart, are also wired to the
 * activity's single onViewClicked handler. The constructor fills the activity's fields and keeps
 * its own references to those five clickable views. unbind nulls every activity field and then
 * removes the listeners from the five stored views. The two steps must stay mirrored: a field
 * bound but never cleared keeps its view reachable from the activity, and a listener left in place
 * keeps the activity reachable from the view.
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

public class StockRemovalStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind relies on this to reject a second call.
   */
  private StockRemovalStatisticsActivity target;

  /**
   * These five references exist only so unbind can detach the click listeners. By that point the
   * activity's own fields have already been nulled and can no longer reach the views.
   */
  private View tvTime1View;
  private View tvTime2View;
  private View tvSeachView;
  private View tvSeachDayView;
  private View tvSeachChartView;

  /**
   * Uses the decor view, so the content view must already be set. Otherwise every required lookup
   * throws.
   */
  public StockRemovalStatisticsActivity_ViewBinding(StockRemovalStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockRemovalStatisticsActivity_ViewBinding(StockRemovalStatisticsActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Reused for each clickable view. The raw View is found first so it can be stored and given a
    // listener, and only then cast into the activity's field.
    View view;
    // The description names both the field and the method, so a missing id also reports that the
    // click handler could not be bound.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // The debouncing listener drops clicks that arrive too soon after another debounced click. It
    // forwards the clicked view itself, so onViewClicked must tell the five sources apart by id.
    // For example, a tap on tv_seach_day arrives with that view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, which is why unbind must clear the listener from
        // the view and not just null the field.
        target.onViewClicked(clicked);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay' and method 'onViewClicked'");
    target.tvSeachDay = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    tvSeachDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart' and method 'onViewClicked'");
    target.tvSeachChart = Utils.castView(view, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    tvSeachChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    // check2 through check7 are bound without listeners, so any reaction to them has to be set up
    // by the activity itself.
    target.check2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_2, "field 'check2'", CheckBox.class);
    target.check3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_3, "field 'check3'", CheckBox.class);
    target.check4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_4, "field 'check4'", CheckBox.class);
    target.check5 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_5, "field 'check5'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
    // check6 and check7 are looked up after cst. Each lookup is independent, so this order has no
    // effect, but unbind must still null both fields.
    target.check6 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_6, "field 'check6'", CheckBox.class);
    target.check7 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_7, "field 'check7'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StockRemovalStatisticsActivity target = this.target;
    // Fails fast on a repeated call instead of reaching the listener removal below with view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five fields assigned in the constructor, one for one, so the activity
    // keeps no view after release.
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
    target.check2 = null;
    target.check3 = null;
    target.check4 = null;
    target.check5 = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;
    target.check6 = null;
    target.check7 = null;

    // The listener is removed before the stored reference is dropped. Once the reference is gone
    // there is no way left to reach the view and detach the listener that holds the activity.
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
