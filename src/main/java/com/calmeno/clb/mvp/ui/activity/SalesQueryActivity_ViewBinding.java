/*
 * Binds the nine annotated view fields of SalesQueryActivity by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws when
 * the view is missing or has another type, and the message names the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

public class SalesQueryActivity_ViewBinding implements Unbinder {
  private SalesQueryActivity target;

  public SalesQueryActivity_ViewBinding(SalesQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesQueryActivity_ViewBinding(SalesQueryActivity target, View source) {
    this.target = target;

    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    // Ids come from two resource classes, the local R and com.calmeno.tatavet.R, matching the
    // activity's annotations.
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cbShowPie = Utils.findRequiredViewAsType(source, R.id.cb_show_pie, "field 'cbShowPie'", CheckBox.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SalesQueryActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the view references while the activity object itself may live on.
    target.navIvBack = null;
    target.navTitle = null;
    target.cbShowPie = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.rlTop = null;
  }
}
