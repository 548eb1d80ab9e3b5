/*
 * Connects NewGoodsStockInSetCatActivity's @BindView fields to views under a root view, which
 * defaults to the window's decor view. Each lookup throws if the id is missing or has the wrong
 * type. tv_cancel also gets a debouncing click listener that forwards to onViewClicked. unbind
 * undoes all of this and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewGoodsStockInSetCatActivity_ViewBinding implements Unbinder {
  private NewGoodsStockInSetCatActivity target;

  private View tvCancelView;

  @UiThread
  public NewGoodsStockInSetCatActivity_ViewBinding(NewGoodsStockInSetCatActivity target) {
    // Uses the decor view so that every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodsStockInSetCatActivity_ViewBinding(final NewGoodsStockInSetCatActivity target,
      View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.calmeno.clb.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The view is kept so that unbind can remove its listener after the field is cleared.
    tvCancelView = view;
    // A DebouncingOnClickListener passes clicks on to the activity's onViewClicked, which opens
    // the category popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsStockInSetCatActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listener stops it from holding on to the activity after unbinding.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
