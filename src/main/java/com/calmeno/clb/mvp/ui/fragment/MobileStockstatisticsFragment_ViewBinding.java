/*
 * Copies two recycler views, the refresh layout and the radio group of the statistics fragment out
 * of an inflated view into its fields, and nulls them on unbind. Each lookup fails at once if the
 * id is missing or the view has another type. unbind may run only once, because the stored target
 * is cleared first and a second call throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileStockstatisticsFragment_ViewBinding implements Unbinder {
  private MobileStockstatisticsFragment target;

  public MobileStockstatisticsFragment_ViewBinding(MobileStockstatisticsFragment target,
      View source) {
    this.target = target;

    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MobileStockstatisticsFragment target = this.target;
    // The stored target is read and cleared before the fields are nulled, so a repeated call stops
    // here instead of touching a detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;
    target.rdGroup = null;
  }
}
