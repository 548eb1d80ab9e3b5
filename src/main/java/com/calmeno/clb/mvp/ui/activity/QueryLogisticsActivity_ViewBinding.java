/*
 * Binds QueryLogisticsActivity's view fields to views in its layout by id and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails at bind time,
 * with the field name in the message, rather than later as a null field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class QueryLogisticsActivity_ViewBinding implements Unbinder {
  private QueryLogisticsActivity target;

  @UiThread
  public QueryLogisticsActivity_ViewBinding(QueryLogisticsActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryLogisticsActivity_ViewBinding(QueryLogisticsActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, com.calmeno.tatavet.R and com.calmeno.clb.R, matching the ids the
    // activity's annotations use.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvQianshou = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_qianshou, "field 'tvQianshou'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryLogisticsActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvOrder = null;
    target.tvWuliu = null;
    target.tvQianshou = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvCopy = null;
  }
}
