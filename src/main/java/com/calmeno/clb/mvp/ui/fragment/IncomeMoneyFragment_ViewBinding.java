/*
 * Looks up rl_top in the source view on construction and assigns it to IncomeMoneyFragment.rlTop;
 * unbind clears the field and drops the target first, so a second unbind throws
 * IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class IncomeMoneyFragment_ViewBinding implements Unbinder {
  private IncomeMoneyFragment target;

  public IncomeMoneyFragment_ViewBinding(IncomeMoneyFragment target, View source) {
    this.target = target;

    // Throws if rl_top is missing from the source view or is not a RelativeLayout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IncomeMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
