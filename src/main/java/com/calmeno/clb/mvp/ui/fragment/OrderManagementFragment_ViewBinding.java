/*
 * ButterKnife binding for OrderManagementFragment. The constructor finds the scroll view and the
 * top layout in the given root and stores them in the fragment's fields. unbind clears those
 * fields and its own target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class OrderManagementFragment_ViewBinding implements Unbinder {
  private OrderManagementFragment target;

  public OrderManagementFragment_ViewBinding(OrderManagementFragment target, View source) {
    this.target = target;

    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderManagementFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollview = null;
    target.rlTop = null;
  }
}
