/*
 * Binds the views of the SalesAmountActivity layout into the target activity's fields. Clicks on
 * six views (the back button, two time views and three search views) all go to the target's
 * onViewClicked(View). Each lookup runs under the given root view, and the first view that is
 * missing or has the wrong type aborts construction with an exception naming the field. unbind()
 * may run once: it nulls the target reference and every bound field, then detaches the six
 * listeners through the view references kept here, and any later call throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class SalesAmountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(). A null value is how unbind() detects
   * that it has already run.
   */
  private SalesAmountActivity target;

  /**
   * These six references exist only so unbind() can still reach the clickable views after it has
   * nulled the matching fields on the target.
   */
  private View navBackView;

  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  private View tvSeachDayView;

  private View tvSeachChartView;

  public SalesAmountActivity_ViewBinding(SalesAmountActivity target) {
    // Resolves views from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesAmountActivity_ViewBinding(final SalesAmountActivity target, View source) {
    this.target = target;

    View view;
    // Here navBack is both bound and clickable, so back taps also arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Each listener captures the constructor's final target parameter, not the field, and so holds
    // the activity until unbind() removes it. The debouncing base class drops a click that comes
    // in before the previous click's handling has been posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the clicked view to the same method, which has to branch on
        // that view to tell back, time and search clicks apart.
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The layout ids below come from com.calmeno.clb.R; only nav_back and nav_title use
    // com.calmeno.tatavet.R.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The two radio buttons and their group are bound as separate fields. No change listener is
    // attached here, so this class does not react to selection changes.
    target.rbFb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_fb, "field 'rbFb'", RadioButton.class);
    target.rbZh = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_zh, "field 'rbZh'", RadioButton.class);
    target.setYhGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.set_yh_group, "field 'setYhGroup'", RadioGroup.class);
    // The four check boxes are bound as plain fields, and this class attaches no listener to any
    // of them.
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    target.checkHuoti = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_huoti, "field 'checkHuoti'", CheckBox.class);
    target.checkFoster = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_foster, "field 'checkFoster'", CheckBox.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_top, "field 'llTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SalesAmountActivity target = this.target;
    // A second call throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvSeach = null;
    target.tvSeachDay = null;
    target.tvSeachChart = null;
    target.rbFb = null;
    target.rbZh = null;
    target.setYhGroup = null;
    target.checkProduct = null;
    target.checkService = null;
    target.checkHuoti = null;
    target.checkFoster = null;
    target.chartXsje = null;
    target.llTop = null;

    // Listeners are removed after the target's fields are cleared. That still works because the
    // views are held in this class's own fields, and it is needed because each anonymous listener
    // still references the activity.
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
