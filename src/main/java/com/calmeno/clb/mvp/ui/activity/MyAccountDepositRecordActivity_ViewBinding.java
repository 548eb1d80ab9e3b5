/*
 * Looks up each view field of MyAccountDepositRecordActivity inside a root view, assigns it, and
 * clears the fields again on unbind. The one-argument constructor uses the window's decor view as
 * the root, so it must run after the content view is set. The swipe layout id comes from
 * com.calmeno.clb.R and the rest from com.calmeno.tatavet.R, matching the field annotations.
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

public class MyAccountDepositRecordActivity_ViewBinding implements Unbinder {
  private MyAccountDepositRecordActivity target;

  @UiThread
  public MyAccountDepositRecordActivity_ViewBinding(MyAccountDepositRecordActivity target) {
    // Uses the decor view so that every view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountDepositRecordActivity_ViewBinding(MyAccountDepositRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountDepositRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
