/*
 * Connects BindStoreDiscountActivity to its layout. The activity-only constructor binds against
 * the window's decor view, while the other accepts any root view. Both fill thirteen fields in one
 * pass: the navigation bar, a RecyclerView with its SwipeRefreshLayout, and a set of image and
 * text views. unbind sets them back to null and drops its reference to the activity, so each
 * binding can be undone only once.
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

/**
 * Binds BindStoreDiscountActivity's views. Ids come from both the com.calmeno.tatavet and com.calmeno.clb
 * R classes, and each lookup throws if its view is missing or has a different type.
 */
public class BindStoreDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  private BindStoreDiscountActivity target;

  @UiThread
  public BindStoreDiscountActivity_ViewBinding(BindStoreDiscountActivity target) {
    // Uses the whole window, so each id below must be in the activity's view tree once its content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindStoreDiscountActivity_ViewBinding(BindStoreDiscountActivity target, View source) {
    // target is stored before the lookups; if one of them throws, the fields assigned before it
    // stay set on the activity.
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_remai, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMenkan = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_menkan, "field 'tvMenkan'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_goto, "field 'tvGoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindStoreDiscountActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views even while the activity object is still referenced.
    target.navBack = null;
    target.navTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvName = null;
    target.tvMenkan = null;
    target.tvLimit = null;
    target.tvTime = null;
    target.tvGoto = null;
  }
}
