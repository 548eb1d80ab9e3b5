/*
 * Connects an inventory sales analysis screen to its layout. The constructor looks up each
 * required view in the given root, casts it, and stores it in a field of the target activity, so a
 * missing id or a wrong view type fails at once. Four of those views also get a debouncing click
 * listener that forwards every click to the activity's single onViewClicked handler, which must
 * tell them apart by the view passed in. unbind reverses all of this: it nulls every field,
 * detaches the four listeners and drops its own references, and it may be called only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class InventorySalesAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private InventorySalesAnalysisActivity target;

  /**
   * The four view fields keep the clickable views so unbind can still remove their listeners after
   * the activity's own fields have been cleared.
   */
  private View view7f090a0b;

  private View view7f091610;

  private View view7f09156a;

  private View view7f09160f;

  public InventorySalesAnalysisActivity_ViewBinding(InventorySalesAnalysisActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public InventorySalesAnalysisActivity_ViewBinding(final InventorySalesAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the view is missing
    // or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap on this view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // nav_back, nav_title and tv_time come from the imported com.calmeno.tatavet.R, while this and
    // every later id is taken from com.calmeno.clb.R, so the layout must contain ids from both
    // resource classes.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view7f09160f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f091610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach' and method 'onViewClicked'");
    target.tvSeach = Utils.castView(view, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    view7f09156a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.tvSeachDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // rdGroup1 and rdGroup2 are bound as RadioButtons and rdGroup as a RadioGroup; the cast throws
    // if the layout uses other types for these ids.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", ConstraintLayout.class);
    target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.recyclerview3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview3, "field 'recyclerview3'", RecyclerView.class);
    target.recyclerview4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview4, "field 'recyclerview4'", RecyclerView.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InventorySalesAnalysisActivity target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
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
    target.cstTop1 = null;
    target.tvTiaojian = null;
    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup = null;
    target.cstTop2 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.recyclerview4 = null;
    target.cst = null;

    // Setting each listener to null releases the anonymous listeners, which each hold the activity
    // through target.
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f09160f.setOnClickListener(null);
    view7f09160f = null;
    view7f091610.setOnClickListener(null);
    view7f091610 = null;
    view7f09156a.setOnClickListener(null);
    view7f09156a = null;
  }
}
