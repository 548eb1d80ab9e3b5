/*
 * Binds the coupon activity's view fields by id and sends clicks on the back button and the filter
 * label to its onViewClicked method. Both listeners are DebouncingOnClickListener instances, which
 * ignore rapid repeat clicks. The two views that carry listeners are kept in navBackView and
 * filtrateView so unbind can detach them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewActivityCouponActivity_ViewBinding implements Unbinder {
  private NewActivityCouponActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View navBackView;

  private View filtrateView;

  public NewActivityCouponActivity_ViewBinding(NewActivityCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewActivityCouponActivity_ViewBinding(final NewActivityCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // One findRequiredView lookup serves both the field and the listener; castView then checks the
    // type, and the description string names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.nav_back, "field 'navBack' and method 'onViewClicked'");
    target.navBack = Utils.castView(view, R.id.nav_back, "field 'navBack'", ImageView.class);
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // The filter label gets the same handler as the back button, so onViewClicked receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate' and method 'onViewClicked'");
    target.tvFiltrate = Utils.castView(view, com.calmeno.clb.R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
  }

  @Override
  public void unbind() {
    NewActivityCouponActivity target = this.target;
    // A second unbind throws. The first call nulls every bound field and removes both click
    // listeners, so the views no longer call into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tvFiltrate = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvAdd = null;
    target.clearSerach = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
  }
}
