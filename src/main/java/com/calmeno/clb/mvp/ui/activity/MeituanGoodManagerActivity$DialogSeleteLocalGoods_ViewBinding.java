/*
 * Binds the local goods popup's four views to its fields: the constructor looks each one up under
 * the source view and assigns it, and unbind clears them. Binding is one-shot, since a second
 * unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeituanGoodManagerActivity$DialogSeleteLocalGoods_ViewBinding implements Unbinder {
  private MeituanGoodManagerActivity.DialogSeleteLocalGoods target;

  @UiThread
  public MeituanGoodManagerActivity$DialogSeleteLocalGoods_ViewBinding(MeituanGoodManagerActivity.DialogSeleteLocalGoods target) {
    // The popup is itself a View, so it also serves as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public MeituanGoodManagerActivity$DialogSeleteLocalGoods_ViewBinding(
      MeituanGoodManagerActivity.DialogSeleteLocalGoods target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iconClose = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.icon_close, "field 'iconClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeituanGoodManagerActivity.DialogSeleteLocalGoods target = this.target;
    // target is nulled on the first unbind, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearSerach = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.iconClose = null;
  }
}
