/*
 * Assigns RecommendRecordActivity's four view fields from a layout tree and clears them on unbind.
 * No click listeners are attached, so unbind only has to null target and the fields. target is
 * nulled first, so a second unbind throws.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class RecommendRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check at the start of unbind relies on this.
   */
  private RecommendRecordActivity target;

  public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target) {
    // Uses the window's decor view, which holds the layout only after the content view is set, so
    // binding must happen after that.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All four ids resolve through com.calmeno.tatavet.R, and a missing one throws naming the field.
   */
  public RecommendRecordActivity_ViewBinding(RecommendRecordActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
