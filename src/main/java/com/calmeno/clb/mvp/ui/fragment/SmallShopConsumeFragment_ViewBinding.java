/*
 * Binds rlTop of SmallShopConsumeFragment to the view with ID rl_top and throws if the layout
 * lacks it. unbind nulls the field and throws IllegalStateException once the binding is already
 * cleared.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class SmallShopConsumeFragment_ViewBinding implements Unbinder {
  private SmallShopConsumeFragment target;

  public SmallShopConsumeFragment_ViewBinding(SmallShopConsumeFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallShopConsumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
