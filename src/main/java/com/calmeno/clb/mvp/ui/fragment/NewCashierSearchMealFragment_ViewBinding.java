/*
 * Looks up the fragment's refresh layout, list and search box in the inflated view by id and
 * assigns them to its fields. unbind later nulls them, and a binding can be cleared only once.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCashierSearchMealFragment_ViewBinding implements Unbinder {
  private NewCashierSearchMealFragment target;

  @UiThread
  public NewCashierSearchMealFragment_ViewBinding(NewCashierSearchMealFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type; the message names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCashierSearchMealFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails fast.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.clearSerach = null;
  }
}
