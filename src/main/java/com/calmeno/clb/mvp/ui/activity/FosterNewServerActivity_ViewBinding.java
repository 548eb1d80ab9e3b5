/*
 * Looks up twenty-one views of FosterNewServerActivity by resource id and stores each in the
 * matching field of the activity, then sets those fields back to null on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be in the window. The
 * two-argument one searches whatever root it is given. Every lookup is required: a missing id, or
 * a view of another class, stops construction with an exception that names the field. unbind can
 * run only once, because it drops its target before clearing the fields.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FosterNewServerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private FosterNewServerActivity target;

  public FosterNewServerActivity_ViewBinding(FosterNewServerActivity target) {
    // The whole window is the search root, so views from any part of the inflated layout can be
    // found, including the drawer and the search bar.
    this(target, target.getWindow().getDecorView());
  }

  public FosterNewServerActivity_ViewBinding(FosterNewServerActivity target, View source) {
    this.target = target;

    // The first five ids come from the tatavet R class and the rest from the clb R class. Each id
    // must exist in the inflated layout with the stated view type, or findRequiredViewAsType
    // throws.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navRightText1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'navRightText1'", TextView.class);
    // The drawer and its content panel are bound with the filter views inside it, so all three tag
    // flow layouts and the reset and confirm buttons must be present even when the drawer is
    // closed.
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.newCashierNumber = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.new_cashier_number, "field 'newCashierNumber'", TextView.class);
    target.newCashierJs = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.new_cashier_js, "field 'newCashierJs'", TextView.class);
    target.flowlayoutId = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_id, "field 'flowlayoutId'", TagFlowLayout.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.flowlayoutId1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_id1, "field 'flowlayoutId1'", TagFlowLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.flowlayoutId2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.flowlayout_id2, "field 'flowlayoutId2'", TagFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llCenter = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_center, "field 'llCenter'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_btn, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FosterNewServerActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Lets go of the activity before clearing its view fields, so after unbind neither the binding
    // nor the activity still refers to the views.
    this.target = null;

    target.navTitle = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.navRightText1 = null;
    target.drawerLayout = null;
    target.drawerContent = null;
    target.newCashierNumber = null;
    target.newCashierJs = null;
    target.flowlayoutId = null;
    target.tvTitle1 = null;
    target.flowlayoutId1 = null;
    target.tvTitle2 = null;
    target.flowlayoutId2 = null;
    target.llTop = null;
    target.llCenter = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.searchEtInput = null;
    target.searchBtn = null;
  }
}
