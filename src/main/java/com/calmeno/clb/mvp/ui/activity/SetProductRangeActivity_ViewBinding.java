/*
 * Connects SetProductRangeActivity's title bar, two recycler lists, refresh layout and add button
 * to views in a root view. The back and add views also route clicks to the activity's
 * onViewClicked. unbind nulls every bound field and detaches both listeners. It relies on
 * navBackView and tvAddView being kept from binding time.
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
public class SetProductRangeActivity_ViewBinding implements Unbinder {

  private SetProductRangeActivity target;

  private View navBackView;

  private View tvAddView;

  public SetProductRangeActivity_ViewBinding(SetProductRangeActivity target) {
    // The single-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetProductRangeActivity_ViewBinding(final SetProductRangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every view bound
    // here.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, and both
    // clickable views share one handler that tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // These ids come from com.calmeno.clb.R, while the others come from com.calmeno.tatavet.R, so both
    // resource classes must define them.
    target.recyclerviewLeft = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_left, "field 'recyclerviewLeft'", RecyclerView.class);
    target.recyclerviewRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_right, "field 'recyclerviewRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The view is kept so unbind can detach its listener.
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
    SetProductRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerviewLeft = null;
    target.recyclerviewRight = null;
    target.refreshLayout = null;
    target.tvAdd = null;

    // Removing the listeners drops their reference to the activity after unbinding.
    navBackView.setOnClickListener(null);
    navBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
