/*
 * Finds the activity's four views by id within a source view, stores them in its fields, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set. Every lookup is required, so a missing id or a view of the
 * wrong type throws instead of leaving a field null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class BusinessDataActivity_ViewBinding implements Unbinder {
  private BusinessDataActivity target;

  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDataActivity_ViewBinding(BusinessDataActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.viewPager = null;
  }
}
