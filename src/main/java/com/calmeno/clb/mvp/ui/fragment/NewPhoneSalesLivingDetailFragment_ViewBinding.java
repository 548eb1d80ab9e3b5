/*
 * Connects the fragment's five view fields to views in an inflated layout: the constructor looks
 * each one up by id and expected type, and unbind later clears them so the fragment stops holding
 * the views.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSalesLivingDetailFragment_ViewBinding implements Unbinder {
  private NewPhoneSalesLivingDetailFragment target;

  /**
   * findRequiredViewAsType throws if an id is not found under source or its view has another type,
   * naming the field in the message.
   */
  @UiThread
  public NewPhoneSalesLivingDetailFragment_ViewBinding(NewPhoneSalesLivingDetailFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhoneSalesLivingDetailFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPay = null;
    target.tvCost = null;
    target.tvProfit = null;
  }
}
