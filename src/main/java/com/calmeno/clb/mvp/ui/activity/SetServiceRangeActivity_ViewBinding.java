/*
 * Connects SetServiceRangeActivity's title bar, two recycler lists, refresh layout and add button
 * to views in a root view. The back and add views send clicks to the activity's onViewClicked, and
 * unbind clears the fields and listeners again. Its field and id set matches the product range
 * binding.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding from Butter Knife.
 */
public class SetServiceRangeActivity_ViewBinding implements Unbinder {

  private SetServiceRangeActivity target;

  private View navBackView;

  private View tvAddView;

  public SetServiceRangeActivity_ViewBinding(SetServiceRangeActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SetServiceRangeActivity_ViewBinding(final SetServiceRangeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes binding fail right away rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // Repeated quick taps are debounced, and both clickable views share onViewClicked, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The recycler ids come from com.calmeno.clb.R, while the other ids come from com.calmeno.tatavet.R.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Kept so unbind can remove this listener.
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetServiceRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Detaching the listeners drops their reference to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
