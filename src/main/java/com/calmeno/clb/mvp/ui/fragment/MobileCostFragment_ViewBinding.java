/*
 * Connects MobileCostFragment's annotated view fields to views in the layout and clears them
 * again. The constructor looks up each id in source with Utils.findRequiredViewAsType, which fails
 * if a view is absent or has the wrong type and names the field in its message. unbind nulls every
 * field and its own target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileCostFragment_ViewBinding implements Unbinder {
  private MobileCostFragment target;

  public MobileCostFragment_ViewBinding(MobileCostFragment target, View source) {
    this.target = target;

    target.rdGroup1 = Utils.findRequiredViewAsType(source, R.id.rd_group1, "field 'rdGroup1'", RadioButton.class);
    target.rdGroup2 = Utils.findRequiredViewAsType(source, R.id.rd_group2, "field 'rdGroup2'", RadioButton.class);
    target.rdGroup3 = Utils.findRequiredViewAsType(source, R.id.rd_group3, "field 'rdGroup3'", RadioButton.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    // tv_name and refreshLayout resolve through com.calmeno.tatavet.R rather than the app's R, so
    // those ids must exist in the inflated layout.
    target.tvName = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_name, "field 'tvName'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileCostFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup1 = null;
    target.rdGroup2 = null;
    target.rdGroup3 = null;
    target.rdGroup = null;
    target.tvName = null;
    target.lineChart = null;
    target.refreshLayout = null;
  }
}
