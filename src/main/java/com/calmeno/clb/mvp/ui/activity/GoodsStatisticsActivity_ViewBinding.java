/*
 * Looks up the ten annotated view fields of GoodsStatisticsActivity by id under a root view and
 * assigns them, then nulls them all on unbind. The one-argument constructor uses the activity's
 * decor view as the root. Every lookup is required: a missing or wrong-typed view fails during
 * construction, with the field name in the message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.R;

public class GoodsStatisticsActivity_ViewBinding implements Unbinder {
  private GoodsStatisticsActivity target;

  @UiThread
  public GoodsStatisticsActivity_ViewBinding(GoodsStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsStatisticsActivity_ViewBinding(GoodsStatisticsActivity target, View source) {
    this.target = target;

    target.navIvBack = Utils.findRequiredViewAsType(source, R.id.nav_iv_back, "field 'navIvBack'", ImageView.class);
    // The ids come from two R classes, com.calmeno.clb.R and com.calmeno.tatavet.R, matching the ids in
    // the activity's @BindView annotations.
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cbShowPie = Utils.findRequiredViewAsType(source, R.id.cb_show_pie, "field 'cbShowPie'", CheckBox.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsStatisticsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references, so any later use of them in the
    // activity would hit null.
    target.navIvBack = null;
    target.navTitle = null;
    target.cbShowPie = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.llTop = null;
    target.navRightText2 = null;
    target.rlTop = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
