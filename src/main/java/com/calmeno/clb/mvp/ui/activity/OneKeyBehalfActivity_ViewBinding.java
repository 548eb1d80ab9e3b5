/*
 * Butter Knife binding that looks up each view of OneKeyBehalfActivity's layout by id and assigns
 * it to the matching activity field. unbind later nulls those fields again. All lookups run at
 * once in the constructor. A missing id, or a view whose class does not match the field's type,
 * fails there with the field name in the exception message. unbind may be called only once,
 * because a second call throws IllegalStateException. No listeners are attached here, so unbinding
 * only clears references.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OneKeyBehalfActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind and also serves as the marker that bindings are already cleared.
   */
  private OneKeyBehalfActivity target;

  public OneKeyBehalfActivity_ViewBinding(OneKeyBehalfActivity target) {
    // Searches from the window's decor view, so the layout must already be set before this
    // constructor runs, since every lookup happens immediately.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches below source, so every required id must be a descendant of that view.
   */
  public OneKeyBehalfActivity_ViewBinding(OneKeyBehalfActivity target, View source) {
    this.target = target;

    // Some ids come from com.calmeno.tatavet.R and others from com.calmeno.clb.R; each must resolve to a
    // view in the inflated layout, whichever package declares it.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.banner, "field 'banner'", Banner.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The field name clearSerach is used as written. This view must be a NewClearEditText, which
    // is a different widget class from the ClearEditText used for the price fields below.
    target.clearSerach = Utils.findRequiredViewAsType(source, R.id.clear_serach, "field 'clearSerach'", NewClearEditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Bound without a type check, so viewBg stays a plain View and any widget class at that id is
    // accepted.
    target.viewBg = Utils.findRequiredView(source, com.calmeno.clb.R.id.view_bg, "field 'viewBg'");
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
    target.tvPrive = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_prive, "field 'tvPrive'", TextView.class);
    // The minimum and maximum price inputs must both be ClearEditText. If the layout inflates
    // another class at either id, the cast check throws.
    target.edtMinPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    target.llBottomEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_bottom_end, "field 'llBottomEnd'", LinearLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    // Each lookup is independent, so their order does not matter. Any single missing view stops
    // the constructor, leaving the later fields unassigned.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_layout, "field 'drawerLayout'", CustomDrawerLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // repeated call therefore sees null and throws instead of running twice.
    OneKeyBehalfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the view hierarchy. Any use of
    // these fields after unbind gets a NullPointerException.
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.banner = null;
    target.rlBanner = null;
    target.collapsingToolbar = null;
    target.clearSerach = null;
    target.rlSearch = null;
    target.tabLayout = null;
    target.viewBg = null;
    target.flowlayout = null;
    target.recyclerview = null;
    target.mainLayout = null;
    target.refreshLayout = null;
    target.ivGuowu = null;
    target.tvCarNumbers = null;
    target.tvPrive = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.toggleButton = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.llBottomEnd = null;
    target.drawerContent = null;
    target.drawerLayout = null;
  }
}
