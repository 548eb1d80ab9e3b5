/*
 * Binds the views of a discount-amount screen to fields of an activity and routes clicks on five
 * text views to its single onViewClicked handler. The constructor looks up each view by ID under a
 * root view, casts it to the field's type, and gives the five clickable ones debouncing listeners.
 * It keeps those five views so unbind can later detach their listeners. unbind clears the
 * activity's view fields, and calling it a second time throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class DiscountAmountActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private DiscountAmountActivity target;

  /**
   * These five fields hold the views that received click listeners, so unbind can still reach them
   * after the activity's own fields have been nulled.
   */
  private View tvTime1Click;
  private View tvTime2Click;
  private View tvSeachClick;
  private View tvSeachDayClick;
  private View tvSeachChartClick;

  public DiscountAmountActivity_ViewBinding(DiscountAmountActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs, or the required lookups throw for missing views.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountAmountActivity_ViewBinding(final DiscountAmountActivity target, View source) {
    this.target = target;

    // The first three IDs come from the com.calmeno.tatavet R class and the rest from com.calmeno.clb.R,
    // so each view must exist under the ID from the R class named on its line.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // The view is looked up once as a plain View and then cast, so the same object serves as the
    // field value and as the listener holder; the description string names both field and method
    // for the error raised when the ID is absent.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1Click = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched; every handler passes the clicked view along so onViewClicked can tell the five
    // apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    // The cast requires the layout's view under this ID to be a CombinedChart; any other view type
    // makes the cast fail while binding.
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DiscountAmountActivity target = this.target;
    // Copying target to a local before nulling the field lets the rest of the method work on the
    // activity while a second call fails fast here.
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
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;

    // Listeners are removed through the saved views rather than the activity's fields, which were
    // nulled above, so the views stop holding listeners that capture the activity.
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
