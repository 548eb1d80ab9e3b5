/*
 * Fills the fragment's layoutAccess field from layout_access in the given view, and fails if that
 * view is missing or of another type. unbind sets the field back to null and throws when called a
 * second time.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class SignatureFragment_ViewBinding implements Unbinder {
  private SignatureFragment target;

  public SignatureFragment_ViewBinding(SignatureFragment target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
