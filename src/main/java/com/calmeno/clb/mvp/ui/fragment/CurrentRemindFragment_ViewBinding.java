/*
 * Connects CurrentRemindFragment's layoutAccess field to the R.id.layout_access view and clears it
 * again on unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class CurrentRemindFragment_ViewBinding implements Unbinder {
  private CurrentRemindFragment target;

  @UiThread
  public CurrentRemindFragment_ViewBinding(CurrentRemindFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RelativeLayout, naming the field in the error.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CurrentRemindFragment target = this.target;
    // Unbinding twice throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
