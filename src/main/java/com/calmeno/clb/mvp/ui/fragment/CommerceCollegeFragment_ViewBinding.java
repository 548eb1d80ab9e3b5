/*
 * Binds the fragment's flowlayout field to a required view in the inflated layout, and clears it
 * again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommerceCollegeFragment_ViewBinding implements Unbinder {
  private CommerceCollegeFragment target;

  public CommerceCollegeFragment_ViewBinding(CommerceCollegeFragment target, View source) {
    this.target = target;

    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCollegeFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
  }
}
