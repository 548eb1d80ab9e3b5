/*
 * Binds the rl_top view to a ServiceConsumeFragment and later clears it: the constructor finds the
 * view in the given root and keeps the target, and unbind nulls both.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class ServiceConsumeFragment_ViewBinding implements Unbinder {
  private ServiceConsumeFragment target;

  public ServiceConsumeFragment_ViewBinding(ServiceConsumeFragment target, View source) {
    this.target = target;

    // Throws if rl_top is absent from source or the view is not a RelativeLayout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceConsumeFragment target = this.target;
    // The target is nulled after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
