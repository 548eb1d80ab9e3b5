/*
 * Ties the views of an inflated MemberStatisticsFragment layout to the fragment's fields and later
 * releases them. The constructor finds each id under source through Utils.findRequiredViewAsType,
 * which throws when the view is absent or not of the given class, so the layout must provide every
 * id listed here. unbind detaches the stored target and then nulls the same 24 fields the
 * constructor assigned. The constructor runs first, and unbind succeeds only once; a second call
 * throws.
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

public class MemberStatisticsFragment_ViewBinding implements Unbinder  {
    /**
     * Non-null from construction until unbind; unbind uses its null value to detect a repeated
     * call.
     */
    private MemberStatisticsFragment target;

    /**
     * source is the root of the inflated layout, and each lookup searches only beneath it. The
     * quoted description is what the exception names when that lookup fails.
     */
    public MemberStatisticsFragment_ViewBinding(MemberStatisticsFragment target, View source) {
        this.target = target;

        // The first failed lookup aborts the constructor, so fields above it keep their views and
        // fields below it remain unset.
        target.tvXsbb = Utils.findRequiredViewAsType(source, R.id.tv_xsbb, "field 'tvXsbb'", TextView.class);
        target.tvZsjl = Utils.findRequiredViewAsType(source, R.id.tv_zsjl, "field 'tvZsjl'", TextView.class);
        target.tvJsl = Utils.findRequiredViewAsType(source, R.id.tv_jsl, "field 'tvJsl'", TextView.class);
        target.tvDds = Utils.findRequiredViewAsType(source, R.id.tv_dds, "field 'tvDds'", TextView.class);
        target.tvTitleXsje = Utils.findRequiredViewAsType(source, R.id.tv_title_xsje, "field 'tvTitleXsje'", TextView.class);
        target.chartXsje = Utils.findRequiredViewAsType(source, R.id.chart_xsje, "field 'chartXsje'", CombinedChart.class);
        target.tvTitleXscb = Utils.findRequiredViewAsType(source, R.id.tv_title_xscb, "field 'tvTitleXscb'", TextView.class);
        target.chartXscb = Utils.findRequiredViewAsType(source, R.id.chart_xscb, "field 'chartXscb'", CombinedChart.class);
        target.tvTitleXsssl = Utils.findRequiredViewAsType(source, R.id.tv_title_xsssl, "field 'tvTitleXsssl'", TextView.class);
        target.chartXsssl = Utils.findRequiredViewAsType(source, R.id.chart_xsssl, "field 'chartXsssl'", CombinedChart.class);
        // chartPie0 and recyclerview0 form a third pie-and-list pair alongside the pairs numbered
        // 1 and 2, so the layout must contain all three.
        target.chartPie0 = Utils.findRequiredViewAsType(source, R.id.chart_pie0, "field 'chartPie0'", PieChart.class);
        target.recyclerview0 = Utils.findRequiredViewAsType(source, R.id.recyclerview0, "field 'recyclerview0'", RecyclerView.class);
        target.tvTitleXslr = Utils.findRequiredViewAsType(source, R.id.tv_title_xslr, "field 'tvTitleXslr'", TextView.class);
        target.chartXslr = Utils.findRequiredViewAsType(source, R.id.chart_xslr, "field 'chartXslr'", CombinedChart.class);
        target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitleTop'", TextView.class);
        target.tvTitleTop1 = Utils.findRequiredViewAsType(source, R.id.tv_title_top1, "field 'tvTitleTop1'", TextView.class);
        target.chartPie1 = Utils.findRequiredViewAsType(source, R.id.chart_pie1, "field 'chartPie1'", PieChart.class);
        target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
        target.tvTitleTop2 = Utils.findRequiredViewAsType(source, R.id.tv_title_top2, "field 'tvTitleTop2'", TextView.class);
        target.chartPie2 = Utils.findRequiredViewAsType(source, R.id.chart_pie2, "field 'chartPie2'", PieChart.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        // Unlike the market layout, this one also binds a title view for the chartKd chart, so
        // tv_title_kd must exist in the layout.
        target.tvTitleKd = Utils.findRequiredViewAsType(source, R.id.tv_title_kd, "field 'tvTitleKd'", TextView.class);
        target.chartKd = Utils.findRequiredViewAsType(source, R.id.chart_kd, "field 'chartKd'", CombinedChart.class);
        // Resolved against com.calmeno.tatavet.R, so the layout must carry that module's layout_access
        // id as a RelativeLayout.
        target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MemberStatisticsFragment target = this.target;
        // Throwing here makes a double unbind show up at once instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first ensures any later call fails the check above.
        this.target = null;

        // With these fields nulled, the fragment no longer keeps its views, charts and lists
        // reachable once its view hierarchy is destroyed.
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
        target.chartPie0 = null;
        target.recyclerview0 = null;
        target.tvTitleXslr = null;
        target.chartXslr = null;
        target.tvTitleTop = null;
        target.tvTitleTop1 = null;
        target.chartPie1 = null;
        target.recyclerview1 = null;
        target.tvTitleTop2 = null;
        target.chartPie2 = null;
        target.recyclerview2 = null;
        target.tvTitleKd = null;
        target.chartKd = null;
        target.layoutAccess = null;
    }
}
