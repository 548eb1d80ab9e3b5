/*
 * Binds the popup's search field, list and refresh layout by id into its fields, and clears them
 * again on unbind. findRequiredViewAsType fails when a view is missing or has another type, so the
 * popup layout must contain all three ids.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRetailMeiTuanActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private NewRetailMeiTuanActivity.DialogSeleteLocalGoods target;

  public NewRetailMeiTuanActivity$DialogSeleteLocalGoods_ViewBinding(
      NewRetailMeiTuanActivity.DialogSeleteLocalGoods target) {
    // The popup is itself the view that is searched, so the ids are looked up inside its own
    // hierarchy.
    this(target, target);
  }

  public NewRetailMeiTuanActivity$DialogSeleteLocalGoods_ViewBinding(
      NewRetailMeiTuanActivity.DialogSeleteLocalGoods target, View source) {
    this.target = target;

    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewRetailMeiTuanActivity.DialogSeleteLocalGoods target = this.target;
    // Clearing target first makes a second unbind call throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
