/*
 * Finds the access layout in the given root view and stores it in the fragment's layoutAccess
 * field on construction. unbind clears that field and the kept target, so each binding can be
 * released only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class GoodsProductStatisticsFragment_ViewBinding implements Unbinder {
  private GoodsProductStatisticsFragment target;

  public GoodsProductStatisticsFragment_ViewBinding(GoodsProductStatisticsFragment target,
      View source) {
    this.target = target;

    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsProductStatisticsFragment target = this.target;
    // A second unbind finds target already cleared and throws rather than quietly repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAccess = null;
  }
}
