/*
 * Finds the chart, refresh layout and radio group in the passenger-flow fragment's view and stores
 * them in its fields, then nulls them in unbind. ButterKnife.bind in onCreateView creates this
 * binding, and onDestroyView unbinds it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobilePassengerStatementFragment_ViewBinding implements Unbinder {
  private MobilePassengerStatementFragment target;

  public MobilePassengerStatementFragment_ViewBinding(MobilePassengerStatementFragment target,
      View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // The refresh layout id comes from the com.calmeno.tatavet R class. Any lookup throws if its
    // view is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MobilePassengerStatementFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.refreshLayout = null;
    target.rdGroup = null;
  }
}
