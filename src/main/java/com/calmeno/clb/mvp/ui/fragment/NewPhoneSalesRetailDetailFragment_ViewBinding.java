/*
 * Ties the retail-detail fragment's fields to views in an inflated layout through ButterKnife. The
 * constructor finds the list, the refresh layout and the pay, cost and profit labels inside
 * source. unbind sets those same five fields back to null so the fragment no longer holds views
 * after teardown, and each binder unbinds only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSalesRetailDetailFragment_ViewBinding implements Unbinder {
  private NewPhoneSalesRetailDetailFragment target;

  public NewPhoneSalesRetailDetailFragment_ViewBinding(NewPhoneSalesRetailDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has an unexpected type, so
    // the layout must provide all five.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneSalesRetailDetailFragment target = this.target;
    // Clearing target below makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPay = null;
    target.tvCost = null;
    target.tvProfit = null;
  }
}
