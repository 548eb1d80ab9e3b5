/*
 * Binds the views of NewStoreNewProductZoneActivity's layout to the activity's fields and sends
 * clicks on the rlShoppingcart view to the activity's onViewClicked method. The constructor looks
 * up each id under a root view, casts the view to the field's type and stores it on the target. It
 * also keeps the clicked view in a field of its own so that unbind can detach the listener later.
 * unbind undoes this work: it clears every field the constructor set, removes the listener, and
 * may run only once after binding has finished.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.youth.banner.Banner;

public class NewStoreNewProductZoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewStoreNewProductZoneActivity target;

  /**
   * Held only so unbind can remove the click listener after the target's own rlShoppingcart field
   * has been cleared.
   */
  private View rlShoppingcartView;

  /**
   * Uses the window's decor view as the root, so the activity must already have set its content
   * view; otherwise every required lookup below fails.
   */
  public NewStoreNewProductZoneActivity_ViewBinding(NewStoreNewProductZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreNewProductZoneActivity_ViewBinding(final NewStoreNewProductZoneActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing or the view has a
    // different type, and the quoted text names the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    // Some ids come from com.calmeno.clb.R and some from com.calmeno.tatavet.R; each id must exist in the
    // R class named or the build breaks.
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.banner, "field 'banner'", Banner.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    // The cart view is first found without a type because the same view fills a field and also
    // gets a listener; the message names both so a failure points at either use.
    View view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_shoppingcart, "field 'rlShoppingcart' and method 'onViewClicked'");
    target.rlShoppingcart = Utils.castView(view, com.calmeno.clb.R.id.rl_shoppingcart, "field 'rlShoppingcart'", RelativeLayout.class);
    rlShoppingcartView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewStoreNewProductZoneActivity target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of running
    // against an activity that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.navBack = null;
    target.tvCarNumbers = null;
    target.banner = null;
    target.navTitle = null;
    target.rlTop = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.mainLayout = null;
    target.ivGuowu = null;
    target.rlShoppingcart = null;
    target.navRight = null;
    target.rl = null;

    // Removing the listener ends the anonymous class's reference to the activity through its
    // captured target.
    rlShoppingcartView.setOnClickListener(null);
    rlShoppingcartView = null;
  }
}
