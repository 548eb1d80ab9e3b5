/*
 * Looks up six views by id in a root view, assigns them to the matching fields of a
 * DanpinPromotionActivity, and sets them back to null on unbind. The one-argument constructor uses
 * the activity's window decor view as the root, so the content view must already be set when it
 * runs. Each lookup fails if an id is missing or the view has another type, and names the field in
 * the message. The ids come from two R classes, com.calmeno.clb and com.calmeno.tatavet.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;

public class DanpinPromotionActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards marks the binding as released.
   */
  private DanpinPromotionActivity target;

  public DanpinPromotionActivity_ViewBinding(DanpinPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DanpinPromotionActivity_ViewBinding(DanpinPromotionActivity target, View source) {
    this.target = target;

    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_remai, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DanpinPromotionActivity target = this.target;
    // Because target is set to null just below, a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
