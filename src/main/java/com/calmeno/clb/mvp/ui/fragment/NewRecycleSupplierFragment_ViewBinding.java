/*
 * Connects NewRecycleSupplierFragment's recyclerview and refreshLayout fields to views looked up
 * by id under the source view. Utils.findRequiredViewAsType fails immediately if a view is absent
 * or of another type. unbind nulls both fields and drops the fragment reference, so calling unbind
 * twice throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRecycleSupplierFragment_ViewBinding implements Unbinder {
  private NewRecycleSupplierFragment target;

  public NewRecycleSupplierFragment_ViewBinding(NewRecycleSupplierFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRecycleSupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
