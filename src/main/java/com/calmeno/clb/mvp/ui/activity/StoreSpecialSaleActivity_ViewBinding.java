/*
 * Binds StoreSpecialSaleActivity's annotated fields to their views by id, looked up under the
 * given root view. It also attaches a debouncing click listener on the cart area that forwards to
 * onViewClicked. unbind clears every field and that listener, and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class StoreSpecialSaleActivity_ViewBinding implements Unbinder {
  private StoreSpecialSaleActivity target;

  /**
   * Keeps the clickable cart view so that unbind can remove its listener.
   */
  private View view7f090cdb;

  public StoreSpecialSaleActivity_ViewBinding(StoreSpecialSaleActivity target) {
    // With no root given, the lookup starts from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSpecialSaleActivity_ViewBinding(final StoreSpecialSaleActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws here and names the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.navTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_top, "field 'navTop'", RelativeLayout.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.rl_shoppingcart, "method 'onViewClicked'");
    view7f090cdb = view;
    // Debouncing drops quick repeat taps, so a double tap opens the cart screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreSpecialSaleActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.navBack = null;
    target.rlTop = null;
    target.navTop = null;
    target.tvCarNumbers = null;
    target.appbar = null;
    target.ivBanner = null;
    target.navRight = null;
    target.rl = null;

    // Detaching the listener drops the reference from the view back to the activity.
    view7f090cdb.setOnClickListener(null);
    view7f090cdb = null;
  }
}
