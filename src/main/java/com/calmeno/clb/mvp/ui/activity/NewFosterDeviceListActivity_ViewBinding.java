/*
 * Binds the activity's views and its add-button handler, and later clears them. The constructors
 * look up nav_back, nav_title, recyclerview and refreshLayout in the given root view and store
 * them on the activity's fields, then attach a click listener on tv_add that calls onViewClicked.
 * unbind nulls those fields and detaches the listener, and may run only once per binding.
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

public class NewFosterDeviceListActivity_ViewBinding implements Unbinder {
  private NewFosterDeviceListActivity target;

  private View tvAddView;

  public NewFosterDeviceListActivity_ViewBinding(NewFosterDeviceListActivity target) {
    // Uses the window's decor view as root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewFosterDeviceListActivity_ViewBinding(final NewFosterDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root view or the view has another type.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // The debouncing listener ignores further clicks that come in quick succession, so a fast
    // double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFosterDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
