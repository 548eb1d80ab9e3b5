/*
 * Binds the order screen's back icon, title text, tab strip and pager from a root view into the
 * activity's fields, and clears them again on unbind. Each lookup fails at construction if the id
 * is absent or the view has another type, and the error names the quoted field.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class MyOrder2Activity_ViewBinding implements Unbinder {
  private MyOrder2Activity target;

  public MyOrder2Activity_ViewBinding(MyOrder2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrder2Activity_ViewBinding(MyOrder2Activity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrder2Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
