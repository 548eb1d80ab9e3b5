/*
 * Connects AwardRecordActivity's back icon, title, list and refresh layout to their view ids, and
 * unbind clears them. The single-argument constructor looks the views up in the activity's decor
 * view, while the other accepts any root view. A missing id or a view of the wrong type makes the
 * lookup throw with the field named in the message.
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

public class AwardRecordActivity_ViewBinding implements Unbinder {
  private AwardRecordActivity target;

  @UiThread
  public AwardRecordActivity_ViewBinding(AwardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardRecordActivity_ViewBinding(AwardRecordActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardRecordActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared before the fields are set to null,
    // so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
