/*
 * Binds NewRecycleServeFragment's recyclerview and refreshLayout fields to views found by id under
 * the given root. Utils.findRequiredViewAsType fails at once if either view is missing or has the
 * wrong type. unbind clears both fields and the held fragment, so a second unbind throws
 * IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRecycleServeFragment_ViewBinding implements Unbinder {
  private NewRecycleServeFragment target;

  public NewRecycleServeFragment_ViewBinding(NewRecycleServeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRecycleServeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
