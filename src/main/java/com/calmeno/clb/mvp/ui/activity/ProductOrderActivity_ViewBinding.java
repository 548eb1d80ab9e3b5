/*
 * Connects the activity's view fields and click handlers to views found under a root view. Five
 * fields are looked up by id and cast to their types, and the back and filter views get debouncing
 * listeners that forward to the activity's OnClick. unbind undoes this once, clearing the fields
 * and detaching both listeners.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

public class ProductOrderActivity_ViewBinding implements Unbinder {
  private ProductOrderActivity target;

  /**
   * References to the two click targets are kept so unbind can remove their listeners.
   */
  private View viewRightText2;

  private View viewBack;

  /**
   * Uses the activity window's decor view as the root, so the ids are searched across the whole
   * window.
   */
  public ProductOrderActivity_ViewBinding(ProductOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductOrderActivity_ViewBinding(final ProductOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mTitle'", TextView.class);
    target.mRight1 = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right_text1, "field 'mRight1'", TextView.class);
    // The filter view is looked up once and serves as both the mRight2 field and a click target,
    // so a missing view reports both uses in its error.
    view = Utils.findRequiredView(source, R.id.nav_right_text2, "field 'mRight2' and method 'OnClick'");
    target.mRight2 = Utils.castView(view, R.id.nav_right_text2, "field 'mRight2'", TextView.class);
    viewRightText2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductOrderActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mRight1 = null;
    target.mRight2 = null;

    viewRightText2.setOnClickListener(null);
    viewRightText2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
