/*
 * Binds the pager and its tab indicator on a CostStoreActivity to their fields. It looks up each
 * view in a source view, or by default in the window's decor view, and throws if either is missing
 * or has a different type. unbind clears both fields and the target, and throws on a second call.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class CostStoreActivity_ViewBinding implements Unbinder {
  private CostStoreActivity target;

  public CostStoreActivity_ViewBinding(CostStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CostStoreActivity_ViewBinding(CostStoreActivity target, View source) {
    this.target = target;

    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", SViewPager.class);
    target.tabmainIndicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'tabmainIndicator'", FixedIndicatorView.class);
  }

  @Override
  public void unbind() {
    CostStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabmainViewPager = null;
    target.tabmainIndicator = null;
  }
}
