/*
 * Links InviteAwardActivity's layout views to its fields and sends nav_back clicks to onViewClick.
 * The constructor looks up each required view, and unbind clears those fields and the listener
 * once. A second unbind throws IllegalStateException.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public class InviteAwardActivity_ViewBinding implements Unbinder {
  private InviteAwardActivity target;

  private View navBackView;

  @UiThread
  public InviteAwardActivity_ViewBinding(InviteAwardActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAwardActivity_ViewBinding(final InviteAwardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field name if the view is missing or has the wrong type.
    target.nav_title = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'nav_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rootView, "field 'rootView'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'onViewClick'");
    navBackView = view;
    // The debouncing listener drops clicks that come in quick succession before calling
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAwardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_title = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rootView = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
