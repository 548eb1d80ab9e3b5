/*
 * Stores four views of a NewPhoneSalesFosterDetailFragment (its list, refresh layout and pay and
 * profit totals) from a root view into the fragment's fields, and unbind clears them again; no
 * listeners are attached.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneSalesFosterDetailFragment_ViewBinding implements Unbinder {
  private NewPhoneSalesFosterDetailFragment target;

  public NewPhoneSalesFosterDetailFragment_ViewBinding(NewPhoneSalesFosterDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, naming the
    // field in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_profit, "field 'tvProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneSalesFosterDetailFragment target = this.target;
    // unbind works once; after target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvPay = null;
    target.tvProfit = null;
  }
}
