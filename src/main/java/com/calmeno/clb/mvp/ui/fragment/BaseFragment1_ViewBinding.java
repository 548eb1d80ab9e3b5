/*
 * ButterKnife binding for BaseFragment1. The constructor finds R.id.layout_access in the given
 * view and assigns it to layoutAccess, failing if it is missing or not a RelativeLayout. unbind
 * clears the field and detaches from the target, and a second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class BaseFragment1_ViewBinding implements Unbinder {
  private BaseFragment1 target;

  public BaseFragment1_ViewBinding(BaseFragment1 target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
