/*
 * Connects the fragment's five @BindView fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and throws if a view is missing or has the
 * wrong type. unbind sets the same fields back to null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSalesMallsDetailFragment_ViewBinding implements Unbinder {
  private NewPhoneSalesMallsDetailFragment target;

  public NewPhoneSalesMallsDetailFragment_ViewBinding(NewPhoneSalesMallsDetailFragment target,
      View source) {
    this.target = target;

    // recyclerview and refreshLayout use ids from com.calmeno.tatavet.R, while the three total
    // views use com.calmeno.clb.R; all five must exist in the inflated layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneSalesMallsDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPay = null;
    target.tvCost = null;
    target.tvProfit = null;
  }
}
