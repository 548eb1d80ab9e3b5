/*
 * Connects a StoreNewProductZoneFragment to its inflated layout. The constructor finds the
 * recycler view and refresh layout under the given root view and writes them into the fragment's
 * fields, and unbind() sets those fields back to null. unbind() may run only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreNewProductZoneFragment_ViewBinding implements Unbinder {
  private StoreNewProductZoneFragment target;

  @UiThread
  public StoreNewProductZoneFragment_ViewBinding(StoreNewProductZoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, and the quoted field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreNewProductZoneFragment target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
