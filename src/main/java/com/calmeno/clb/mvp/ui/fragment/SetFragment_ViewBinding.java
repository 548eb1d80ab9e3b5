/*
 * Binds SetFragment's layoutAccess from the source view and fails if R.id.layout_access is missing
 * or is not a RelativeLayout. unbind nulls that field and drops the target, so a second unbind
 * throws.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  public SetFragment_ViewBinding(SetFragment target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the next unbind fail its null check.
    this.target = null;

    target.layoutAccess = null;
  }
}
