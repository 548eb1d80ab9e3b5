/*
 * Binds the layout_access view to a SendRecordFragment and later clears it: the constructor looks
 * the view up in the given root, and unbind nulls both the field and the stored target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class SendRecordFragment_ViewBinding implements Unbinder {
  private SendRecordFragment target;

  public SendRecordFragment_ViewBinding(SendRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not a RelativeLayout.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendRecordFragment target = this.target;
    // The target is nulled after the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
