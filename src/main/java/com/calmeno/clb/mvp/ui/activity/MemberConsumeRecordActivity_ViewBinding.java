/*
 * Connects MemberConsumeRecordActivity's @BindView fields to views in a given root, and
 * disconnects them again on unbind. ButterKnife.bind(this) in the activity's onCreate uses the
 * decor-view constructor, so lookups search the whole window. Each field is assigned directly,
 * which is why those fields are package-visible.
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
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class MemberConsumeRecordActivity_ViewBinding implements Unbinder {
  private MemberConsumeRecordActivity target;

  public MemberConsumeRecordActivity_ViewBinding(MemberConsumeRecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MemberConsumeRecordActivity_ViewBinding(MemberConsumeRecordActivity target, View source) {
    this.target = target;

    // Plain R here is com.calmeno.tatavet.R, while other ids are qualified with com.calmeno.clb.R. Each id
    // must come from the same R class as its @BindView in the activity. A missing view or a wrong
    // type makes the required lookup throw instead of leaving the field null.
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.cbShowPie = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.cb_show_pie, "field 'cbShowPie'", CheckBox.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_select_date2, "field 'tvSelectDate2'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.navBack = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_iv_back, "field 'navBack'", ImageView.class);
    target.searchEtInput = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_et_input, "field 'searchEtInput'", ClearEditText.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_btn, "field 'searchBtn'", TextView.class);
    target.searchKey = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.search_key, "field 'searchKey'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberConsumeRecordActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released, and any later use of these fields
    // fails as null.
    target.navTitle = null;
    target.cbShowPie = null;
    target.tvSelectDate = null;
    target.tvSelectDate2 = null;
    target.llTop = null;
    target.navRightText2 = null;
    target.rlTop = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.navBack = null;
    target.searchEtInput = null;
    target.searchBtn = null;
    target.searchKey = null;
  }
}
