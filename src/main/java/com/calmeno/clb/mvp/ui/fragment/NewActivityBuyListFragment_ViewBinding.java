/*
 * Binds the tvAdd, recyclerview and refreshLayout fields of a NewActivityBuyListFragment to views
 * found by id under the source view. It fails fast if a required view is missing or has the wrong
 * type. unbind nulls those fields again and may be called only once per binding.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewActivityBuyListFragment_ViewBinding implements Unbinder {
  private NewActivityBuyListFragment target;

  public NewActivityBuyListFragment_ViewBinding(NewActivityBuyListFragment target, View source) {
    this.target = target;

    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewActivityBuyListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
