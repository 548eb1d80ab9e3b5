/*
 * Finds the fragment's views in the inflated layout and stores them in its fields, then clears
 * them again on unbind. Each lookup requires the view to exist with the expected type, so a layout
 * missing one of these ids, or using another class for one, fails when the fragment binds. The
 * fragment keeps this object as its Unbinder and calls it in onDestroyView; a second unbind
 * throws, because the target reference is dropped on the first.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.calmeno.tatavet.R;

public class PassengerOrBusinessFragment_ViewBinding implements Unbinder {
  private PassengerOrBusinessFragment target;

  public PassengerOrBusinessFragment_ViewBinding(PassengerOrBusinessFragment target, View source) {
    this.target = target;

    // Ids come from two resource classes, the same ones named in the fragment's annotations; the
    // unqualified R here is the tatavet one.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.rbToday = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    PassengerOrBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
    target.rbToday = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.radiogroup = null;
    target.lineChart = null;
  }
}
