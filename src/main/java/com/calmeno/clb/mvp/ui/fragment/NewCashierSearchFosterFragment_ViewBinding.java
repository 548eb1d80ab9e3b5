/*
 * Connects the three view fields of NewCashierSearchFosterFragment to views in an inflated layout,
 * then releases them again. The constructor looks up each view by id under source and requires it
 * to exist with the expected type. unbind clears the fields so the fragment no longer holds the
 * views.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchFosterFragment_ViewBinding implements Unbinder {
  private NewCashierSearchFosterFragment target;

  public NewCashierSearchFosterFragment_ViewBinding(NewCashierSearchFosterFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    NewCashierSearchFosterFragment target = this.target;
    // Because target is cleared before the fields, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
  }
}
