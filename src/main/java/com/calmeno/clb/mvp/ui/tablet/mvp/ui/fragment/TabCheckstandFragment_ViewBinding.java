/*
 * Binds six TabCheckstandFragment view fields to views found by id under a given root view, and
 * clears them on unbind. findRequiredViewAsType throws when an id is absent or its view is not of
 * the stated type, so a layout change that drops any of these ids fails at bind time. The ids come
 * from two R classes, and both must resolve to views inside the same inflated layout.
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

public class TabCheckstandFragment_ViewBinding implements Unbinder {
  private TabCheckstandFragment target;

  public TabCheckstandFragment_ViewBinding(TabCheckstandFragment target, View source) {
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
    TabCheckstandFragment target = this.target;
    // target doubles as the bound flag. Nulling it before the fields makes a second unbind throw
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field set in the constructor, so the fragment holds no reference to the
    // destroyed view hierarchy.
    target.tabLayout = null;
    target.viewPager = null;
    target.tvPrintToday = null;
    target.tvOpen = null;
    target.tvConnect = null;
    target.layoutAccess = null;
  }
}
