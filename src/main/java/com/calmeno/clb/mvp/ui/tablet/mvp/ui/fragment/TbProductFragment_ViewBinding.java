/*
 * Connects a TbProductFragment to its inflated layout. The constructor looks up six required views
 * by id and stores them in the fragment's fields, with ids taken from both R classes. A missing id
 * or the wrong view type fails at bind time. unbind nulls the same six fields and may be called
 * only once. TbProductFragment's receiver checks tvConnect for null because of this.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class TbProductFragment_ViewBinding implements Unbinder {
  private TbProductFragment target;

  public TbProductFragment_ViewBinding(TbProductFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tvPrintToday = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_print_today, "field 'tvPrintToday'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvConnect = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_connect, "field 'tvConnect'", TextView.class);
    target.layoutAccess = Utils.findRequiredViewAsType(source, R.id.layout_access, "field 'layoutAccess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TbProductFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvPrintToday = null;
    target.tvOpen = null;
    target.tvConnect = null;
    target.layoutAccess = null;
  }
}
