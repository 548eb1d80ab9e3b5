/*
 * ButterKnife binding that finds layout_access in the fragment's root view and assigns it to
 * layoutAccess, failing when the view is missing or is not a RelativeLayout. unbind clears that
 * field and the back reference to the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class GiveStatisticsFragment_ViewBinding implements Unbinder {
  private GiveStatisticsFragment target;

  @UiThread
  public GiveStatisticsFragment_ViewBinding(GiveStatisticsFragment target, View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveStatisticsFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
