/*
 * Finds the inventory statistics screen's views in a view tree and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as that tree, so it has to run after the activity's content view is set.
 * Every lookup is required: a missing id or a view of another class throws during construction, so
 * the layout and the activity's fields must change together. A binding can be unbound only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class InventoryStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private InventoryStatisticsActivity target;

  public InventoryStatisticsActivity_ViewBinding(InventoryStatisticsActivity target) {
    // Searches the whole window hierarchy, so views outside the activity's content layout, such as
    // the navigation back button and title, are found too.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryStatisticsActivity_ViewBinding(InventoryStatisticsActivity target, View source) {
    this.target = target;

    // nav_back and nav_title are taken from com.calmeno.tatavet.R while the other ids come from
    // com.calmeno.clb.R, and both sets must exist in the inflated layout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The quoted description is used only to build the exception message when the view is missing
    // or has the wrong class.
    target.tvXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xsje, "field 'tvXsje'", TextView.class);
    target.tvXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xscb, "field 'tvXscb'", TextView.class);
    target.tvXstk = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xstk, "field 'tvXstk'", TextView.class);
    target.tvXstc = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xstc, "field 'tvXstc'", TextView.class);
    target.cstCenter = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
    target.tvTitleXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
    // The layout must declare this view as a CombinedChart or a subclass of it, or the typed
    // lookup throws.
    target.chartXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
    target.tvTitleXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
    target.chartXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
    target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
    target.chartXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvTitleTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
    // Each pie chart is bound next to its recycler view.
    target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.tvTitleTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.tvTitleXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
    target.chartXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    InventoryStatisticsActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // once the layout is gone.
    target.navBack = null;
    target.navTitle = null;
    target.tvXsje = null;
    target.tvXscb = null;
    target.tvXstk = null;
    target.tvXstc = null;
    target.cstCenter = null;
    target.tvTitleXscb = null;
    target.chartXscb = null;
    target.tvTitleXsssl = null;
    target.chartXsssl = null;
    target.tvTitleXscb2 = null;
    target.chartXscb2 = null;
    target.tvTitleTop = null;
    target.tvTitleTop1 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.tvTitleTop2 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.tvTitleXslr = null;
    target.chartXslr = null;
  }
}
