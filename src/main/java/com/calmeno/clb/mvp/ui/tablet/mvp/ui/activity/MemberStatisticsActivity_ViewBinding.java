/*
 * Fills MemberStatisticsActivity's view fields from its layout and clears them again later. The
 * constructor finds each id under the root view, checks the view's type and writes it into the
 * activity. unbind, which may run only once, nulls the same fields so the activity stops holding
 * the views. No click listeners are attached here, so unbinding only drops references.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.tatavet.R;

public class MemberStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to reject a second call.
   */
  private MemberStatisticsActivity target;

  @UiThread
  public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target) {
    // Searches from the decor view, so every id in the activity's window can be reached. The
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberStatisticsActivity_ViewBinding(MemberStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is absent or the view
    // has a different class. Fields after the failing lookup stay unset.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvXsbb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
    target.tvZsjl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_zsjl, "field 'tvZsjl'", TextView.class);
    target.tvJsl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_jsl, "field 'tvJsl'", TextView.class);
    target.tvDds = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_dds, "field 'tvDds'", TextView.class);
    target.tvTitleXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xsje, "field 'tvTitleXsje'", TextView.class);
    target.chartXsje = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
    target.tvTitleXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
    target.chartXscb = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
    target.tvTitleXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
    target.chartXsssl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
    target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
    target.chartXscb2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
    target.tvTitleXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
    target.chartXslr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
    target.tvTitleTop1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
    target.chartPie1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the fields be cleared after this.target is nulled. It also makes a
    // repeated unbind throw instead of running again.
    MemberStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor, so a field added to one list must also be
    // added to the other.
    target.navBack = null;
    target.navTitle = null;
    target.tvXsbb = null;
    target.tvZsjl = null;
    target.tvJsl = null;
    target.tvDds = null;
    target.tvTitleXsje = null;
    target.chartXsje = null;
    target.tvTitleXscb = null;
    target.chartXscb = null;
    target.tvTitleXsssl = null;
    target.chartXsssl = null;
    target.tvTitleXscb2 = null;
    target.chartXscb2 = null;
    target.tvTitleXslr = null;
    target.chartXslr = null;
    target.tvTitleTop1 = null;
    target.chartPie1 = null;
    target.recyclerview1 = null;
  }
}
