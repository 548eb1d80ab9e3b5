/*
 * Binds the five annotated view fields of SalesReportActivity, searching the decor view when only
 * the activity is given, and nulls them on unbind. A missing view or a wrong type throws at
 * binding time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class SalesReportActivity_ViewBinding implements Unbinder {
  private SalesReportActivity target;

  public SalesReportActivity_ViewBinding(SalesReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesReportActivity_ViewBinding(SalesReportActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    // rl_top, view_pager_bottom and nav_right come from com.calmeno.clb.R; the other ids come from
    // the tatavet R imported here.
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.view_pager_bottom, "field 'viewPager'", NoScrollViewPager.class);
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReportActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.viewPager = null;
    target.navRight = null;
  }
}
