/*
 * Connects the fragment's four view fields to views found by id under the inflated root, and
 * clears them again in unbind. findRequiredViewAsType fails if an id is missing or the view has
 * the wrong type, so the layout must contain all four views.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewPhoneAssetsFragment_ViewBinding implements Unbinder {
  private NewPhoneAssetsFragment target;

  public NewPhoneAssetsFragment_ViewBinding(NewPhoneAssetsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneAssetsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views go once the fragment's view is destroyed, so the fragment
    // must not touch them after unbind.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutAccess = null;
    target.tvStoreQuery = null;
  }
}
