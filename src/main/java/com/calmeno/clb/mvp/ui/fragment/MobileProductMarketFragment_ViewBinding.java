/*
 * Binds the product market fragment's radio group, two RecyclerViews and refresh layout from its
 * inflated view, then nulls those fields in unbind. All four views must be in the layout.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileProductMarketFragment_ViewBinding implements Unbinder {
  private MobileProductMarketFragment target;

  public MobileProductMarketFragment_ViewBinding(MobileProductMarketFragment target,
      View source) {
    this.target = target;

    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    // recyclerview1 and recyclerview2 are separate ids, so each list binds to its own view.
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // The refresh layout id comes from the com.calmeno.tatavet R class, like the other refresh
    // layouts here. The lookup throws if the view is missing or of another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileProductMarketFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;
  }
}
