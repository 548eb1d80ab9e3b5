/*
 * At construction, binds rlTop to the R.id.rl_top RelativeLayout in the given view and fails if
 * that view is missing or has another type. unbind clears the target and then nulls the field, so
 * a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class LivingBodyConsumeFragment_ViewBinding implements Unbinder {
  private LivingBodyConsumeFragment target;

  @UiThread
  public LivingBodyConsumeFragment_ViewBinding(LivingBodyConsumeFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingBodyConsumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
