/*
 * Binds the views of a second sales statistics screen to fields of a
 * SalesStatisticsActivity2Activity and later clears them again. The constructor looks up each view
 * by id under a root view, casts it to the field's type and assigns it. unbind drops every
 * reference so the activity no longer holds its view tree. Binding must happen before unbind, and
 * unbind may run only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;

public class SalesStatisticsActivity2Activity_ViewBinding implements Unbinder {
  private SalesStatisticsActivity2Activity target;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  public SalesStatisticsActivity2Activity_ViewBinding(SalesStatisticsActivity2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesStatisticsActivity2Activity_ViewBinding(SalesStatisticsActivity2Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted text
    // names the field in that error. Ids come from both com.calmeno.clb.R and com.calmeno.tatavet.R.
    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cbShowPie = Utils.findRequiredViewAsType(source, R.id.cb_show_pie, "field 'cbShowPie'", CheckBox.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SalesStatisticsActivity2Activity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navIvBack = null;
    target.navTitle = null;
    target.cbShowPie = null;
    target.llTop = null;
    target.rlTop = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.navRightText2 = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
