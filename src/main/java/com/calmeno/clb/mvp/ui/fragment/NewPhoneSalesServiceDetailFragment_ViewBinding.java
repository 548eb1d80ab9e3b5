/*
 * Links the fragment's list, refresh layout and two total text views to views found in the
 * inflated layout, and clears those fields again on unbind. The constructor must run after the
 * layout exists, because every lookup is required.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSalesServiceDetailFragment_ViewBinding implements Unbinder {
  private NewPhoneSalesServiceDetailFragment target;

  @UiThread
  public NewPhoneSalesServiceDetailFragment_ViewBinding(NewPhoneSalesServiceDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has the wrong type; the
    // quoted field name goes into the error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneSalesServiceDetailFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPay = null;
    target.tvProfit = null;
  }
}
