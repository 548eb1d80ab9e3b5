/*
 * Looks up the views of TaoCanRefundDetailActivity by id, assigns them to its fields and clears
 * them again later. The one-argument constructor searches the window's decor view. The
 * two-argument one searches a given root and fails at once if an id is missing or the view has
 * another type. unbind nulls every bound field and may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaoCanRefundDetailActivity_ViewBinding implements Unbinder {
  private TaoCanRefundDetailActivity target;

  @UiThread
  public TaoCanRefundDetailActivity_ViewBinding(TaoCanRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaoCanRefundDetailActivity_ViewBinding(TaoCanRefundDetailActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The ids come from two R classes, and every one of them must resolve within the inflated
    // layout.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.recyclerviewPro = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_pro, "field 'recyclerviewPro'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoCanRefundDetailActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.recyclerviewPro = null;
    target.refreshLayout = null;
  }
}
