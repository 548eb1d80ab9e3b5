/*
 * Attaches the views of a MarketStatisticsActivity layout to the activity's fields, and later
 * detaches them, through ButterKnife's Unbinder contract. The two-argument constructor looks up
 * each required view by resource id under a source view and assigns it, type-checked, to the
 * matching field on the target. unbind() nulls exactly those fields again. Use one instance per
 * activity: construct it once after the layout is in place, then call unbind once during teardown.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class MarketStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can reach the activity's fields; it is set to null on the first unbind, and
   * that null marks the binding as already cleared.
   */
  private MarketStatisticsActivity target;

  public MarketStatisticsActivity_ViewBinding(MarketStatisticsActivity target) {
    // Searches from the window's decor view, so the whole window hierarchy is covered; the content
    // view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is absent or the view is not of the given class,
   * and uses the quoted field description in the error. A failure stops binding part-way, leaving
   * the fields assigned before it set.
   */
  public MarketStatisticsActivity_ViewBinding(MarketStatisticsActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // From here on, ids come from com.calmeno.clb.R, while the two navigation ids above come from
    // com.calmeno.tatavet.R, so layout edits must keep ids in both resource sets in line.
    target.tvXsbb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
    target.tvZsjl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zsjl, "field 'tvZsjl'", TextView.class);
    target.tvJsl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jsl, "field 'tvJsl'", TextView.class);
    target.tvDds = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dds, "field 'tvDds'", TextView.class);
    // The class argument is checked against the layout: switching this widget from a CombinedChart
    // to, say, a PieChart in XML makes this lookup throw.
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.tvTitleXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xsje, "field 'tvTitleXsje'", TextView.class);
    target.tvTitleXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
    target.chartXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
    target.tvTitleXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
    target.chartXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
    target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
    target.chartXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
    target.tvTitleXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
    target.chartXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
    target.tvTitleTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
    target.tvTitleTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
    // The pie charts and recycler views are paired by suffix (1 and 2), and each is bound
    // independently; renaming one id does not affect its partner.
    target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.tvTitleTop2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
    target.chartPie2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.tvTitleYhje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_yhje, "field 'tvTitleYhje'", TextView.class);
    target.chartyhje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chartyhje, "field 'chartyhje'", CombinedChart.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so it can still be used to clear the fields after
    // this.target has been set to null.
    MarketStatisticsActivity target = this.target;
    // A second unbind() on the same instance always ends here with IllegalStateException, because
    // the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every view field on the activity is null, so any activity code that touches
    // these views later gets a NullPointerException instead of a detached view.
    target.navBack = null;
    target.navTitle = null;
    target.tvXsbb = null;
    target.tvZsjl = null;
    target.tvJsl = null;
    target.tvDds = null;
    target.chartXsje = null;
    target.tvTitleXsje = null;
    target.tvTitleXscb = null;
    target.chartXscb = null;
    target.tvTitleXsssl = null;
    target.chartXsssl = null;
    target.tvTitleXscb2 = null;
    target.chartXscb2 = null;
    target.tvTitleXslr = null;
    target.chartXslr = null;
    target.tvTitleTop = null;
    target.tvTitleTop1 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
    target.tvTitleTop2 = null;
    target.chartPie2 = null;
    target.recyclerview2 = null;
    target.tvTitleYhje = null;
    target.chartyhje = null;
  }
}
