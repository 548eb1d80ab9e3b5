/*
 * Connects the fragment's radio group, two lists and refresh layout to views in a given root view,
 * and later undoes that. The constructor keeps the target and looks up each id with
 * Utils.findRequiredViewAsType, which fails with a message naming the field if a view is absent or
 * of another type. unbind nulls those four fields and drops the target.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileRemovalstatisticsFragment_ViewBinding implements Unbinder {
  private MobileRemovalstatisticsFragment target;

  public MobileRemovalstatisticsFragment_ViewBinding(MobileRemovalstatisticsFragment target,
      View source) {
    this.target = target;

    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // This id comes from the com.calmeno.tatavet R class, not com.calmeno.clb.R.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileRemovalstatisticsFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;
  }
}
