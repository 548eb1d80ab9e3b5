/*
 * Binds GoodsLivingStatisticsFragment's layoutAccess field to the layout_access view under a given
 * root; unbind clears it again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class GoodsLivingStatisticsFragment_ViewBinding implements Unbinder {
  private GoodsLivingStatisticsFragment target;

  public GoodsLivingStatisticsFragment_ViewBinding(GoodsLivingStatisticsFragment target,
      View source) {
    this.target = target;

    // Throws if the root has no such view or it is not a RelativeLayout, so the layout must
    // contain one.
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsLivingStatisticsFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
