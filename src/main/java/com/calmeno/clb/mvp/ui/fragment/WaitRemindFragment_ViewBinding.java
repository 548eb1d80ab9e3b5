/*
 * Binds and clears the layoutAccess view of a WaitRemindFragment: the constructor finds the view
 * by id in the given root and stores it in the field, and unbind sets the field back to null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class WaitRemindFragment_ViewBinding implements Unbinder {
  private WaitRemindFragment target;

  @UiThread
  public WaitRemindFragment_ViewBinding(WaitRemindFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or if that view is not a RelativeLayout.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitRemindFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
