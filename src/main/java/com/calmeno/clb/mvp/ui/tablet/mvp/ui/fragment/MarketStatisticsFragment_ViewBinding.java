/*
 * Ties the views of an inflated MarketStatisticsFragment layout to the fragment's fields and later
 * releases them. The constructor resolves each id under source with Utils.findRequiredViewAsType,
 * which throws when a view is missing or of another class, so any mismatch between layout and
 * fields shows up during binding. unbind drops the stored target and then nulls the same 25 fields
 * the constructor filled. The constructor runs first; unbind may succeed only once, and a repeat
 * call throws.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.calmeno.clb.R;

public class MarketStatisticsFragment_ViewBinding implements Unbinder  {
    /**
     * Holds the fragment from construction until unbind; null afterwards marks the bindings as
     * released.
     */
    private MarketStatisticsFragment target;

    /**
     * source must be the root of the inflated layout, because lookups search only its subtree.
     * Each quoted description names the field and appears in the exception if that id is absent.
     */
    public MarketStatisticsFragment_ViewBinding(MarketStatisticsFragment target, View source) {
        this.target = target;

        // Any failed lookup stops the constructor right there: fields bound above it keep their
        // views, and the ones below stay unset.
        target.tvXsbb = Utils.findRequiredViewAsType(source, R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
        target.tvZsjl = Utils.findRequiredViewAsType(source, R.id.tv_zsjl, "field 'tvZsjl'", TextView.class);
        target.tvJsl = Utils.findRequiredViewAsType(source, R.id.tv_jsl, "field 'tvJsl'", TextView.class);
        target.tvDds = Utils.findRequiredViewAsType(source, R.id.tv_dds, "field 'tvDds'", TextView.class);
        // Here the chart is bound before its title view, the reverse of the later pairs; the order
        // changes nothing, because each lookup stands alone.
        target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.tvTitleXsje = Utils.findRequiredViewAsType(source, R.id.tv_title_xsje, "field 'tvTitleXsje'", TextView.class);
        target.tvTitleXscb = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
        target.chartXscb = Utils.findRequiredViewAsType(source, R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
        target.tvTitleXsssl = Utils.findRequiredViewAsType(source, R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
        target.chartXsssl = Utils.findRequiredViewAsType(source, R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
        target.tvTitleXscb2 = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb2, "field 'tvTitleXscb2'", TextView.class);
        target.chartXscb2 = Utils.findRequiredViewAsType(source, R.id.chart_xscb2, "field 'chartXscb2'", CombinedChart.class);
        target.tvTitleXslr = Utils.findRequiredViewAsType(source, R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
        target.chartXslr = Utils.findRequiredViewAsType(source, R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvTitleTop1 = Utils.findRequiredViewAsType(source, R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
        target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.tvTitleTop2 = Utils.findRequiredViewAsType(source, R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
        target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.tvTitleYhje = Utils.findRequiredViewAsType(source, R.id.tv_title_yhje, "field 'tvTitleYhje'", TextView.class);
        // The id chartyhje has no underscore, unlike the other chart ids, so the layout must use
        // exactly that name for the lookup to succeed.
        target.chartyhje = Utils.findRequiredViewAsType(source, R.id.chartyhje, "field 'chartyhje'", CombinedChart.class);
        // chartKd has no title field bound next to it, so this layout needs only the chart view
        // for that entry.
        target.chartKd = Utils.findRequiredViewAsType(source, R.id.chart_kd, "field 'chartKd'", CombinedChart.class);
        // Uses the R class of com.calmeno.tatavet, not com.calmeno.clb, so that module's layout_access
        // view must be present in the inflated layout.
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MarketStatisticsFragment target = this.target;
        // Fails fast on a second unbind rather than quietly ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so the null check above catches every later
        // call.
        this.target = null;

        // Nulling these fields lets the fragment outlive its view hierarchy without holding on to
        // its text views, charts and lists.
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
        target.chartKd = null;
        target.layoutAccess = null;
    }
}
