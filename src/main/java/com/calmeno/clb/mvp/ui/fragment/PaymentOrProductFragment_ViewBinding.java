/*
 * Connects the fragment's view fields to views in its inflated layout and later disconnects them.
 * The constructor looks up six views by id and assigns them to the target's fields, and unbind
 * nulls those same fields.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calmeno.clb.R;

public class PaymentOrProductFragment_ViewBinding implements Unbinder {
  private PaymentOrProductFragment target;

  /**
   * Each lookup fails at once if the layout lacks the id or the view has another type. The ids for
   * radiogroup and layoutAccess come from the com.calmeno.tatavet R class, not com.calmeno.clb.
   */
  public PaymentOrProductFragment_ViewBinding(PaymentOrProductFragment target, View source) {
    this.target = target;

    target.rbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'rbToday'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'mChart'", BarChart.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PaymentOrProductFragment target = this.target;
    // unbind can succeed only once per binding; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding is marked spent and no
    // longer holds the fragment.
    this.target = null;

    target.rbToday = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.radiogroup = null;
    target.mChart = null;
    target.layoutAccess = null;
  }
}
