/*
 * Binds RechargeActivitiesActivity's title, list and refresh-layout fields, and sends taps on its
 * back and add buttons to onViewClick. All lookups run under one source view; the one-argument
 * constructor uses the window's decor view, so the layout must already be set. The two click views
 * are kept so that unbind can detach their listeners after clearing the fields, and unbind works
 * only once.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeActivitiesActivity_ViewBinding implements Unbinder {
  private RechargeActivitiesActivity target;

  private View navBackClickView;

  private View tvAddClickView;

  public RechargeActivitiesActivity_ViewBinding(RechargeActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivitiesActivity_ViewBinding(final RechargeActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The back and add views are looked up only to attach listeners; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    navBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClick'");
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivitiesActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    navBackClickView.setOnClickListener(null);
    navBackClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
