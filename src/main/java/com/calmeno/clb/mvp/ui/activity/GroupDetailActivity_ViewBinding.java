/*
 * Binds GroupDetailActivity's views for ButterKnife. The constructor looks up each id in a source
 * view, casts it to the field's type and stores it in the activity, and it wires the shopping-cart
 * row to the activity's onViewClicked. unbind reverses this by nulling every field and detaching
 * the click listener, and it may run only once per binding. All lookups are required, so an id
 * absent from the layout, or a view of another type, makes construction throw instead of leaving a
 * null field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * The cart row's view is kept apart from the activity field so that unbind can still remove its
   * click listener after the field is nulled.
   */
  private View rlShoppingcartClickView;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Defaults the search root to the window's decor view, which holds the content view once the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType uses the field description only for its error message when the
    // view is missing or has another class.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", SelectableRoundedImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    // This lookup and several later ones use com.calmeno.tatavet.R ids while the rest use
    // com.calmeno.clb.R. Both kinds must resolve to views in the same inflated layout.
    target.tvAmount = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlPro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvCurProPc = Utils.findRequiredViewAsType(source, R.id.tv_cur_pro_pc, "field 'tvCurProPc'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    target.llNostart = Utils.findRequiredViewAsType(source, R.id.ll_nostart, "field 'llNostart'", LinearLayout.class);
    target.tvSingleamount = Utils.findRequiredViewAsType(source, R.id.tv_singleamount, "field 'tvSingleamount'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRr1 = Utils.findRequiredViewAsType(source, R.id.nav_rr1, "field 'navRr1'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.clearSerach = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    // The cart row is fetched untyped first because one view serves both as the rlShoppingcart
    // field and as the click source. castView then checks that it is a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rl_shoppingcart, "field 'rlShoppingcart' and method 'onViewClicked'");
    target.rlShoppingcart = Utils.castView(view, R.id.rl_shoppingcart, "field 'rlShoppingcart'", RelativeLayout.class);
    rlShoppingcartClickView = view;
    // DebouncingOnClickListener hands only the clicks it lets through to doClick, which forwards
    // the clicked view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvProName = null;
    target.tvAmount = null;
    target.progressBar = null;
    target.rlPro = null;
    target.ivHot = null;
    target.tvCurProPc = null;
    target.rlStart = null;
    target.tvAmount2 = null;
    target.llNostart = null;
    target.tvSingleamount = null;
    target.tvDiscount = null;
    target.tvTime = null;
    target.tvState = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRr1 = null;
    target.rlTop = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.clearSerach = null;
    target.appbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mainLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.rlShoppingcart = null;
    target.rl = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds the activity.
    rlShoppingcartClickView.setOnClickListener(null);
    rlShoppingcartClickView = null;
  }
}
