/*
 * Binds the three views of NewCashierPhoneEventActivity by id into its fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if the
 * view is absent or has another type, so the layout must contain nav_back, tabLayout and
 * view_pager.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class NewCashierPhoneEventActivity_ViewBinding implements Unbinder {
  private NewCashierPhoneEventActivity target;

  @UiThread
  public NewCashierPhoneEventActivity_ViewBinding(NewCashierPhoneEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCashierPhoneEventActivity_ViewBinding(NewCashierPhoneEventActivity target, View source) {
    this.target = target;

    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewCashierPhoneEventActivity target = this.target;
    // target is nulled before the fields are, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
