/*
 * Binds OneKeyCouponActivity's navigation views, recycler view and refresh layout to the
 * activity's fields, and clears them again in unbind. Ids are resolved in a root view and cast to
 * each field's type, and a missing id or a wrong type throws at bind time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds only the target activity, since none of these views gets a click listener here.
 */
public class OneKeyCouponActivity_ViewBinding implements Unbinder {
  private OneKeyCouponActivity target;

  @UiThread
  public OneKeyCouponActivity_ViewBinding(OneKeyCouponActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyCouponActivity_ViewBinding(OneKeyCouponActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // nav_right is looked up in com.calmeno.clb's R while the other ids use com.calmeno.tatavet's R, and
    // the layout must contain both.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind throws at the check above.
    this.target = null;

    // Nulls each bound field so the activity no longer references the released views.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
