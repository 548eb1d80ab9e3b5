/*
 * Binds and releases FosterCareConsumeFragment's rlTop view. The constructor looks up R.id.rl_top
 * in the given view as a RelativeLayout and assigns it. unbind clears both the field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class FosterCareConsumeFragment_ViewBinding implements Unbinder {
  private FosterCareConsumeFragment target;

  public FosterCareConsumeFragment_ViewBinding(FosterCareConsumeFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FosterCareConsumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
