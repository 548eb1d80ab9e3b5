/*
 * Binds nineteen views from StockRemovalAnalyzeActivity's layout into the activity's fields, and
 * unbind clears those fields again. The constructor looks up each id under a source view and
 * assigns the typed result directly to the activity. This binder attaches no listeners, so all it
 * holds are field references. Every field set in the constructor must also be nulled in unbind, or
 * the activity keeps that view after release.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.calmeno.tatavet.R;

public class StockRemovalAnalyzeActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Once it is null, the bindings count as released, and
   * that is how a second unbind call is detected.
   */
  private StockRemovalAnalyzeActivity target;

  /**
   * Searches the activity's decor view, so this must run after the content view is set. Before
   * that the required ids are absent and the first lookup throws.
   */
  public StockRemovalAnalyzeActivity_ViewBinding(StockRemovalAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or if the view is not of the named class.
   * The message uses the quoted field text, so a layout that lacks any one of these ids fails here
   * rather than later with a null field.
   */
  public StockRemovalAnalyzeActivity_ViewBinding(StockRemovalAnalyzeActivity target, View source) {
    this.target = target;

    // Ids come from two resource classes. nav_back, nav_title and tv_time come from the imported
    // com.calmeno.tatavet.R, and the rest come from the fully qualified com.calmeno.clb.R, so moving an id
    // between layouts may mean changing which class is named.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvZhi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zhi, "field 'tvZhi'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.cstTime = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_time, "field 'cstTime'", ConstraintLayout.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach, "field 'tvSeach'", TextView.class);
    target.cstTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top, "field 'cstTop'", ConstraintLayout.class);
    target.tvXianshi = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xianshi, "field 'tvXianshi'", TextView.class);
    target.tvSeachDay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_day, "field 'tvSeachDay'", TextView.class);
    target.tvSeachChart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_seach_chart, "field 'tvSeachChart'", TextView.class);
    target.cstTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top1, "field 'cstTop1'", ConstraintLayout.class);
    target.tvTiaojian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    target.checkProduct = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_product, "field 'checkProduct'", CheckBox.class);
    target.checkService = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.check_service, "field 'checkService'", CheckBox.class);
    target.cstTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_top2, "field 'cstTop2'", LinearLayout.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.cst = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst, "field 'cst'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    StockRemovalAnalyzeActivity target = this.target;
    // this.target is read and cleared before any field is touched, so a repeated call fails at
    // once instead of silently doing nothing.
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
    target.checkProduct = null;
    target.checkService = null;
    target.cstTop2 = null;
    target.chartXsje = null;
    target.cst = null;
  }
}
