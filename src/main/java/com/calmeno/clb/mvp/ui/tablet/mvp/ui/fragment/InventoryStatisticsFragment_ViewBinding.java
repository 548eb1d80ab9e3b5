/*
 * Ties the views of an inflated InventoryStatisticsFragment layout to the fragment's fields and
 * later releases them. The constructor looks up each id under source with
 * Utils.findRequiredViewAsType, which throws if a view is missing or not of the given class, so a
 * layout without one of these ids fails when binding rather than later on first use. unbind undoes
 * the work: it clears the stored target, then nulls the same 21 fields the constructor set. The
 * constructor must run first, and unbind can succeed only once per binding.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class InventoryStatisticsFragment_ViewBinding implements Unbinder  {
    /**
     * Set by the constructor and cleared by unbind; a null here means the bindings were already
     * released.
     */
    private InventoryStatisticsFragment target;

    /**
     * source is the root of the inflated layout, and each lookup searches its subtree by id. The
     * quoted field description goes into the exception message when a lookup fails, which tells
     * which field had no matching view.
     */
    public InventoryStatisticsFragment_ViewBinding(InventoryStatisticsFragment target, View source) {
        this.target = target;

        // Each lookup must succeed: the first missing or mistyped view ends the constructor with
        // an exception, leaving the fields before it assigned and those after it unset.
        target.tvXsje = Utils.findRequiredViewAsType(source, R.id.tv_xsje, "field 'tvXsje'", TextView.class);
        target.tvXscb = Utils.findRequiredViewAsType(source, R.id.tv_xscb, "field 'tvXscb'", TextView.class);
        target.tvXstk = Utils.findRequiredViewAsType(source, R.id.tv_xstk, "field 'tvXstk'", TextView.class);
        target.tvXstc = Utils.findRequiredViewAsType(source, R.id.tv_xstc, "field 'tvXstc'", TextView.class);
        target.cstCenter = Utils.findRequiredViewAsType(source, R.id.cst_center, "field 'cstCenter'", ConstraintLayout.class);
        target.tvTitleXscb = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
        // Chart fields are checked by class, so changing a chart's type in the layout without
        // changing the field's type makes this lookup throw.
        target.chartXscb = Utils.findRequiredViewAsType(source, R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
        target.tvTitleXsssl = Utils.findRequiredViewAsType(source, R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
        target.chartXsssl = Utils.findRequiredViewAsType(source, R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
        target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
        target.chartXscb2 = Utils.findRequiredViewAsType(source, R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvTitleTop1 = Utils.findRequiredViewAsType(source, R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
        target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.tvTitleTop2 = Utils.findRequiredViewAsType(source, R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
        target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.tvTitleXslr = Utils.findRequiredViewAsType(source, R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
        target.chartXslr = Utils.findRequiredViewAsType(source, R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
        // This id comes from com.calmeno.tatavet.R rather than com.calmeno.clb.R, so the fragment's layout
        // must include a view with that id from that module or binding fails.
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InventoryStatisticsFragment target = this.target;
        // A second call throws instead of doing nothing, so a double release shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields is what makes the check above fail on any later
        // call.
        this.target = null;

        // Nulling the fields stops the fragment from keeping its text views, charts and lists
        // reachable after its view hierarchy is gone.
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
        target.layoutAccess = null;
    }
}
