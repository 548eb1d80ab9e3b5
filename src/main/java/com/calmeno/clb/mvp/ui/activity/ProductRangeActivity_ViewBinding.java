/*
 * Connects ProductRangeActivity's annotated fields and its click handler to views in its window.
 * The one-argument constructor uses the decor view as the root, looks up each id, casts the view
 * and stores it in the activity. Clicks on nav_back and tv_add both go to onViewClicked through
 * debouncing listeners. unbind undoes all of this and may run only once.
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

public class ProductRangeActivity_ViewBinding implements Unbinder {
  private ProductRangeActivity target;

  private View navBackView;

  private View tvAddView;

  @UiThread
  public ProductRangeActivity_ViewBinding(ProductRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductRangeActivity_ViewBinding(ProductRangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the given text names the
    // field and the method in the error message.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on tv_add does not run
    // the finish path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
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
    ProductRangeActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Clearing the listeners means these views no longer hold the activity through their
    // onViewClicked callbacks.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
