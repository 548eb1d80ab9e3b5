/*
 * ButterKnife binding for MembershipCardsActivity. The constructor looks up the title bar views,
 * the hidden checkbox, the header layouts, the two date labels, the tab strip and the pager in a
 * root view and stores each in the activity's matching field. The activity reads these fields in
 * initData, initSmartTab and the popup code, so binding must happen before those run. unbind nulls
 * every field and detaches the target, and it may be called only once per binding.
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

public class MembershipCardsActivity_ViewBinding implements Unbinder {
  private MembershipCardsActivity target;

  public MembershipCardsActivity_ViewBinding(MembershipCardsActivity target) {
    // Uses the window's decor view as the lookup root, so the views are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipCardsActivity_ViewBinding(MembershipCardsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // class, so a mismatched layout fails here at bind time, not on a later click or tab change.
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
    MembershipCardsActivity target = this.target;
    // Clearing target first means a second unbind call fails with IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that still touches these fields, such as a late popup or
    // pager callback, would see null.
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
