/*
 * Connects the market analysis screen's layout to its activity. The constructor finds each
 * required view and stores it in the activity's field. It also routes clicks on the back button,
 * the two time views and the search view to the activity's single onViewClicked handler. Those
 * four clickable views are kept in this binding as well, so that unbind can detach their listeners
 * after it clears the activity's fields. A missing or wrongly typed view makes construction throw,
 * and calling unbind twice throws too.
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

public class MarketMarketAnalyzeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind; the null check there blocks a second unbind.
   */
  private MarketMarketAnalyzeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's field has been
   * cleared.
   */
  private View navBackView;

  private View tvTime1View;

  private View tvTime2View;

  private View tvSeachView;

  public MarketMarketAnalyzeActivity_ViewBinding(MarketMarketAnalyzeActivity target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it, so every listener keeps a
   * reference to the activity until unbind removes it.
   */
  public MarketMarketAnalyzeActivity_ViewBinding(final MarketMarketAnalyzeActivity target,
      View source) {
    this.target = target;

    View view;
    // Looking the view up and casting it in separate steps lets the same view be stored both as a
    // typed field and as a plain View for its listener. The description names both the field and
    // the method so that error messages point at each.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled
    // clicking, so a quick double tap calls onViewClicked once. The handler gets the clicked view
    // and has to tell the four sources apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvSeachDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    // rd_group1 to rd_group4 are bound as RadioButton, while rd_group below is the RadioGroup.
    target.rdGroup1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup4 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rd_group4, "field 'rdGroup4'", RadioButton.class);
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
    MarketMarketAnalyzeActivity target = this.target;
    // Throws on a repeated unbind, before any field is touched.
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
    target.rdGroup3 = null;
    target.rdGroup4 = null;
    target.rdGroup = null;
    target.cstTop2 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.recyclerview3 = null;
    target.recyclerview4 = null;
    target.cst = null;

    // Removing each listener releases the activity reference that the listener captured. The view
    // fields are then nulled so the binding holds nothing after unbind.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
  }
}
