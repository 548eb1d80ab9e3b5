/*
 * Connects the four view fields of the detail activity to views in a layout and later releases
 * them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form searches any given root view. unbind clears its own target before touching the
 * fields, so it works once per binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.tatavet.R;

public class ServiceOrProductDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrProductDetailActivity target;

  @UiThread
  public ServiceOrProductDetailActivity_ViewBinding(ServiceOrProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrProductDetailActivity_ViewBinding(ServiceOrProductDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the description
    // string names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTab = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.toolbar_tab, "field 'toolbarTab'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrProductDetailActivity target = this.target;
    // A second unbind finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTab = null;
    target.appBarLayout = null;
    // Nulling every field stops the activity from holding on to the views after unbind.
    target.viewPager = null;
  }
}
