/*
 * Connects the fragment's recyclerview and layoutAccess fields to views found by id under the
 * source view, and sets them back to null on unbind. The binding keeps the fragment as its target
 * until unbind, so unbinding works only once.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class TbDataStatisticsFragment_ViewBinding implements Unbinder {
  private TbDataStatisticsFragment target;

  @UiThread
  public TbDataStatisticsFragment_ViewBinding(TbDataStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source layout or the view has
    // another type, so an inflated layout must contain both views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbDataStatisticsFragment target = this.target;
    // The target is cleared before the fields are nulled. A repeated unbind fails here instead of
    // writing to a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.layoutAccess = null;
  }
}
