/*
 * Fills the activity's four view fields with views looked up by id, and clears them in unbind. The
 * one-argument constructor searches from the window's decor view, while the other accepts any root
 * view. findRequiredViewAsType throws an exception naming the field if a view is missing or of
 * another type.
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

public class MemmerKCardActivity_ViewBinding implements Unbinder {
  private MemmerKCardActivity target;

  @UiThread
  public MemmerKCardActivity_ViewBinding(MemmerKCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemmerKCardActivity_ViewBinding(MemmerKCardActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemmerKCardActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tabLayout = null;
    target.rlTop = null;
    target.viewPager = null;
  }
}
