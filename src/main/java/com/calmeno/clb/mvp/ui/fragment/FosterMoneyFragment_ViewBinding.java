/*
 * Binds the rl_top view of the fragment's layout to rlTop and clears that field again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class FosterMoneyFragment_ViewBinding implements Unbinder {
  private FosterMoneyFragment target;

  @UiThread
  public FosterMoneyFragment_ViewBinding(FosterMoneyFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rl_top view of type RelativeLayout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FosterMoneyFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
