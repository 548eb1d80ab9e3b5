/*
 * Binds the seven annotated view fields of ClassificationFragmentFragment to views found by ID in
 * a root view, and clears them again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.piechar.MyPieChart;
import com.calmeno.tatavet.R;

public class ClassificationFragmentFragment_ViewBinding implements Unbinder {
    private ClassificationFragmentFragment target;

    /**
     * Each lookup throws if the ID is missing from the source view or the view has another type,
     * naming the quoted field in the message, so the fragment's layout must contain all seven
     * views.
     */
    public ClassificationFragmentFragment_ViewBinding(ClassificationFragmentFragment target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCountMoney = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
        target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.listView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.listView, "field 'listView'", ListView.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
        target.pie_chart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.pie_chart, "field 'pie_chart'", MyPieChart.class);
    }

    @Override
    public void unbind() {
        ClassificationFragmentFragment target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException rather than
        // running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references once its view is
        // destroyed.
        target.tvName = null;
        target.tvCountMoney = null;
        target.layoutAccess = null;
        target.scrollview = null;
        target.listView = null;
        target.radiogroup = null;
        target.pie_chart = null;
    }
}
