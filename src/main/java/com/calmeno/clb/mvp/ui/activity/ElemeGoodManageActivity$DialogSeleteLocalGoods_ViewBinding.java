/*
 * Generated-style ButterKnife binding for the local-goods picker popup inside
 * ElemeGoodManageActivity. It looks up the four views by id in the source view, casts them and
 * stores them in the popup's fields. unbind() nulls those fields and can run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElemeGoodManageActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private ElemeGoodManageActivity.DialogSeleteLocalGoods target;

  public ElemeGoodManageActivity$DialogSeleteLocalGoods_ViewBinding(
      ElemeGoodManageActivity.DialogSeleteLocalGoods target) {
    // The popup is itself a View, so the single-argument form searches the popup's own hierarchy
    // for the ids.
    this(target, target);
  }

  public ElemeGoodManageActivity$DialogSeleteLocalGoods_ViewBinding(
      ElemeGoodManageActivity.DialogSeleteLocalGoods target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type;
    // the quoted field name appears in that error.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iconClose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.icon_close, "field 'iconClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ElemeGoodManageActivity.DialogSeleteLocalGoods target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.iconClose = null;
  }
}
