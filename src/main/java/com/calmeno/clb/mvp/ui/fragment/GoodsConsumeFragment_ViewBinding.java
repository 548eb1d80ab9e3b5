/*
 * ButterKnife binding that finds rl_top in the fragment's root view and assigns it to rlTop,
 * failing when the view is missing or is not a RelativeLayout. unbind clears the field and the
 * back reference, and a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class GoodsConsumeFragment_ViewBinding implements Unbinder {
  private GoodsConsumeFragment target;

  @UiThread
  public GoodsConsumeFragment_ViewBinding(GoodsConsumeFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsConsumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
