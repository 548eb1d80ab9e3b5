/*
 * Binds the fragment's rl_top layout from its root view and releases it once. The constructor
 * fails if the view is missing or of another type.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class MemberReturnCardFragment_ViewBinding implements Unbinder {
  private MemberReturnCardFragment target;

  public MemberReturnCardFragment_ViewBinding(MemberReturnCardFragment target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberReturnCardFragment target = this.target;
    // The target is cleared on the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
  }
}
