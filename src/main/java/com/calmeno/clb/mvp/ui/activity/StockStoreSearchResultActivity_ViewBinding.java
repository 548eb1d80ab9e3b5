/*
 * Finds the search result screen's views under a root View and assigns them to
 * StockStoreSearchResultActivity's fields. These include a tab bar, a drawer of filter panels with
 * flow layouts, reset and confirm buttons and a price range, a refreshable result list, a search
 * box, and the nav bar. No listeners are set, so unbind only has to null the fields and drop its
 * target.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StockStoreSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which also uses the null to detect a repeat call.
   */
  private StockStoreSearchResultActivity target;

  /**
   * Searches from the window's decor view, so it must be called after the content view is set, or
   * every required lookup throws.
   */
  public StockStoreSearchResultActivity_ViewBinding(StockStoreSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works from any root View; each lookup below throws if its id is missing or the view has
   * another class, and the quoted string names the field in the error.
   */
  public StockStoreSearchResultActivity_ViewBinding(StockStoreSearchResultActivity target,
      View source) {
    this.target = target;

    // tabLayout is read through the app's R class, while most of the other ids are read through
    // com.calmeno.clb.R.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The drawer and its content panel are bound before the filter views inside it, but order does
    // not matter here, since each lookup searches all of source.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    // Each filter panel follows one pattern: a TagFlowLayout of options, then its reset and
    // confirm TextViews, then the RelativeLayout that holds them.
    target.flowlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.recyclerviewPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_pinpai, "field 'recyclerviewPinpai'", RecyclerView.class);
    target.tvResetPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_pinpai, "field 'tvResetPinpai'", TextView.class);
    target.tvConfirmPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_pinpai, "field 'tvConfirmPinpai'", TextView.class);
    target.rlPinpai = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinpai, "field 'rlPinpai'", RelativeLayout.class);
    target.flowlayoutFenlei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_fenlei, "field 'flowlayoutFenlei'", TagFlowLayout.class);
    target.tvResetFenlei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_fenlei, "field 'tvResetFenlei'", TextView.class);
    target.tvConfirmFenlei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_fenlei, "field 'tvConfirmFenlei'", TextView.class);
    target.rlFenlei = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_fenlei, "field 'rlFenlei'", RelativeLayout.class);
    target.flowlayoutPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_pinzhong, "field 'flowlayoutPinzhong'", TagFlowLayout.class);
    target.tvResetPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_pinzhong, "field 'tvResetPinzhong'", TextView.class);
    target.tvConfirmPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_pinzhong, "field 'tvConfirmPinzhong'", TextView.class);
    target.rlPinzhong = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_pinzhong, "field 'rlPinzhong'", RelativeLayout.class);
    target.flowlayoutEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_end, "field 'flowlayoutEnd'", TagFlowLayout.class);
    // Price bounds are plain ClearEditText fields; nothing here checks that the minimum is below
    // the maximum.
    target.edtMinPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_min_price, "field 'edtMinPrice'", ClearEditText.class);
    target.edtMaxPrice = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.edt_max_price, "field 'edtMaxPrice'", ClearEditText.class);
    target.tvResetEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset_end, "field 'tvResetEnd'", TextView.class);
    target.tvConfirmEnd = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm_end, "field 'tvConfirmEnd'", TextView.class);
    // The two lists resolve ids from different R classes: recyclerview from the app package and
    // the others from com.calmeno.clb.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh layout is bound separately from the list it presumably wraps; the activity must
    // connect refresh behaviour itself.
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    // toggleButton is bound as a ToggleButton, so the layout view with this id must be one.
    target.toggleButton = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.toggle_button, "field 'toggleButton'", ToggleButton.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.recyclerviewBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.recyclerview_biaoqian, "field 'recyclerviewBiaoqian'", RecyclerView.class);
    target.llBiaoqian = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_biaoqian, "field 'llBiaoqian'", LinearLayout.class);
    // The nav back and title ids come from the app's R class, like tabLayout.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.ivGuowu = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.iv_guowu, "field 'ivGuowu'", ImageView.class);
    target.tvCarNumbers = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_car_numbers, "field 'tvCarNumbers'", TextView.class);
  }

  @Override
  public void unbind() {
    StockStoreSearchResultActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call stops at the check above.
    this.target = null;

    // Only fields are nulled; with no listeners set in the constructor, there is nothing else to
    // detach.
    target.tabLayout = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.flowlayout = null;
    target.recyclerviewPinpai = null;
    target.tvResetPinpai = null;
    target.tvConfirmPinpai = null;
    target.rlPinpai = null;
    target.flowlayoutFenlei = null;
    target.tvResetFenlei = null;
    target.tvConfirmFenlei = null;
    target.rlFenlei = null;
    target.flowlayoutPinzhong = null;
    target.tvResetPinzhong = null;
    target.tvConfirmPinzhong = null;
    target.rlPinzhong = null;
    target.flowlayoutEnd = null;
    target.edtMinPrice = null;
    target.edtMaxPrice = null;
    target.tvResetEnd = null;
    target.tvConfirmEnd = null;
    target.recyclerview = null;
    target.swiperefreshlayout = null;
    target.toggleButton = null;
    target.rlSearch = null;
    target.searchEtInput = null;
    target.recyclerviewBiaoqian = null;
    target.llBiaoqian = null;
    target.navBack = null;
    target.navTitle = null;
    target.ivGuowu = null;
    // After this the activity holds no view references from this binding, and this binding holds
    // no reference to the activity.
    target.tvCarNumbers = null;
  }
}
