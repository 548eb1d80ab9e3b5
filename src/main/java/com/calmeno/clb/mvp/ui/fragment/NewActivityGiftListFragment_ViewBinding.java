/*
 * Looks up the gift list fragment's add button, list and refresh layout in the inflated view and
 * assigns them to its fields, while unbind nulls them again and throws if called twice. No
 * listeners are set here, because the add button's click is attached in the fragment's initData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewActivityGiftListFragment_ViewBinding implements Unbinder {
  private NewActivityGiftListFragment target;

  public NewActivityGiftListFragment_ViewBinding(NewActivityGiftListFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, throws IllegalStateException at bind time.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewActivityGiftListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
