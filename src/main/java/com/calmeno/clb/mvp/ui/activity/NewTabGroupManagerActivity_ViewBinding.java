/*
 * Connects NewTabGroupManagerActivity's view fields to views found under a root view, routes taps
 * on the back and add views to onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor uses the activity window's decor view as the root, so the layout must already be
 * set. Every view is required, so a missing id fails at binding time rather than later.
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

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewTabGroupManagerActivity_ViewBinding implements Unbinder {
  private NewTabGroupManagerActivity target;

  private View navBackView;

  private View tvAddView;

  @UiThread
  public NewTabGroupManagerActivity_ViewBinding(NewTabGroupManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabGroupManagerActivity_ViewBinding(final NewTabGroupManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The back and add views are kept in fields so that unbind can remove their listeners; the
    // debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", NewClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabGroupManagerActivity target = this.target;
    // A second unbind throws, because the first call clears target. Clearing the fields and
    // listeners leaves the views holding no references back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.editCode = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
