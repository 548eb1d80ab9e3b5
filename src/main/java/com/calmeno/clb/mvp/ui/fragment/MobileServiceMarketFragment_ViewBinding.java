/*
 * Copies the fragment's radio group, two recycler views and refresh layout out of an inflated view
 * into its fields, and clears those fields again on unbind. The constructor looks up each view by
 * id and casts it to the expected type, and fails if a view is missing or has the wrong type.
 * unbind works once: it nulls the stored target and throws if it is called again.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MobileServiceMarketFragment_ViewBinding implements Unbinder {
  private MobileServiceMarketFragment target;

  public MobileServiceMarketFragment_ViewBinding(MobileServiceMarketFragment target, View source) {
    this.target = target;

    target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    // This id comes from the com.calmeno.tatavet R class, while the other ids use the imported
    // com.calmeno.clb one.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MobileServiceMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdGroup = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;
  }
}
